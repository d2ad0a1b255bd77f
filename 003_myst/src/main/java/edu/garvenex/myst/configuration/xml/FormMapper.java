package edu.garvenex.myst.configuration.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper list for the "form" elements. FormMapperAdapter turns it into a map keyed by form name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "formsType", propOrder = {
        "form"
})
public class FormMapper {

   @XmlElement(required = true)
   protected List<FormData> form;

   /**
    * Gets the value of the form property.
    * <p/>
    * <p/>
    * This accessor method returns a reference to the live list,
    * not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object.
    * This is why there is not a <CODE>set</CODE> method for the form property.
    * <p/>
    * <p/>
    * For example, to add a new item, do as follows:
    * <pre>
    *    getForms().add(newItem);
    * </pre>
    * <p/>
    * <p/>
    * <p/>
    * Objects of the following type(s) are allowed in the list
    * {@link FormData }
    */
   public List<FormData> getForms() {
      // Created on first access, so the getter never returns null and callers can add to the list
      // directly.
      if (form == null) {
         form = new ArrayList<FormData>();
      }
      return this.form;
   }

}
