package edu.garvenex.myst.configuration.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper list for the "error" elements. ErrorMapperAdapter turns it into a map keyed by error
 * type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "errorsType", propOrder = {
        "error"
})
public class ErrorMapper {

   @XmlElement(required = true)
   protected List<ErrorData> error;

   /**
    * Gets the list of errors.
    * <p/>
    * <p/>
    * This accessor method returns a reference to the live list,
    * not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object.
    * This is why there is not a <CODE>set</CODE> method for the error property.
    * <p/>
    * <p/>
    * For example, to add a new item, do as follows:
    * <pre>
    *    getErrors().add(newItem);
    * </pre>
    * <p/>
    * <p/>
    * <p/>
    * Objects of the following type(s) are allowed in the list
    * {@link ErrorData }
    */
   public List<ErrorData> getErrors() {
      // Created on first access, so the getter never returns null and callers can add to the list
      // directly.
      if (error == null) {
         error = new ArrayList<ErrorData>();
      }
      return this.error;
   }

}
