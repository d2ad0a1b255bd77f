package edu.garvenex.myst.configuration.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper list for the "parameter" elements. ParameterMapperAdapter turns it into a name-to-value
 * map.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "parametersType", propOrder = {
        "parameter"
})
public class ParameterMapper {

   @XmlElement(required = true)
   protected List<ParameterData> parameter;

   /**
    * Gets the value of the parameter property.
    * <p/>
    * <p/>
    * This accessor method returns a reference to the live list,
    * not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object.
    * This is why there is not a <CODE>set</CODE> method for the parameter property.
    * <p/>
    * <p/>
    * For example, to add a new item, do as follows:
    * <pre>
    *    getParameter().add(newItem);
    * </pre>
    * <p/>
    * <p/>
    * <p/>
    * Objects of the following type(s) are allowed in the list
    * {@link ParameterData }
    */
   public List<ParameterData> getParameter() {
      // Created on first access, so the getter never returns null and callers can add to the list
      // directly.
      if (parameter == null) {
         parameter = new ArrayList<ParameterData>();
      }
      return this.parameter;
   }

}
