package edu.garvenex.myst.configuration.xml;

import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * One "command" element. propOrder must follow the element sequence in MystSchema.xsd. "name",
 * "class" and "form" are attributes, not elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "commandData", propOrder = {
        "preFilters",
        "postFilters",
        "views",
        "errors"
})
public class CommandData {

   // Pre- and post-filters are lists of filter names, not maps, so document order and repeated
   // names are kept.
   @XmlElement(name = "pre-filters")
   protected FilterNameMapper preFilters;
   @XmlElement(name = "post-filters")
   protected FilterNameMapper postFilters;
   // The required flag is checked only by schema validation. After unmarshalling, views are keyed
   // by view name, and a repeated name keeps the later view.
   @XmlElement(required = true)
   @XmlJavaTypeAdapter(ViewMapperAdapter.class)
   protected Map<String, ViewData> views;
   // Optional. When the element is absent the field stays null rather than holding an empty map.
   // Errors are keyed by error type.
   @XmlJavaTypeAdapter(ErrorMapperAdapter.class)
   protected Map<String, ErrorData> errors;
   @XmlAttribute(name = "name", required = true)
   protected String name;
   // Read from the XML attribute "class", which is a Java keyword, hence the field name clazz.
   @XmlAttribute(name = "class", required = true)
   protected String clazz;
   // Optional. Null when the attribute is absent.
   @XmlAttribute(name = "form")
   protected String form;

   /**
    * Gets the value of the preFilters property.
    *
    * @return possible object is
    *         {@link FilterNameMapper }
    */
   public FilterNameMapper getPreFilters() {
      return preFilters;
   }

   /**
    * Sets the value of the preFilters property.
    *
    * @param value allowed object is
    *              {@link FilterNameMapper }
    */
   public void setPreFilters(FilterNameMapper value) {
      this.preFilters = value;
   }

   /**
    * Gets the value of the postFilters property.
    *
    * @return possible object is
    *         {@link FilterNameMapper }
    */
   public FilterNameMapper getPostFilters() {
      return postFilters;
   }

   /**
    * Sets the value of the postFilters property.
    *
    * @param value allowed object is
    *              {@link FilterNameMapper }
    */
   public void setPostFilters(FilterNameMapper value) {
      this.postFilters = value;
   }

   /**
    * Gets the value of the views property.
    *
    * @return possible object is
    *         {@link Map<String,ViewData>  }
    */
   public Map<String, ViewData> getViews() {
      return views;
   }

   /**
    * Sets the value of the views property.
    *
    * @param value allowed object is
    *              {@link Map<String,ViewData> }
    */
   public void setViews(Map<String, ViewData> value) {
      this.views = value;
   }

   /**
    * Gets the value of the errors property.
    *
    * @return possible object is
    *         {@link Map<String,ErrorData>  }
    */
   public Map<String, ErrorData> getErrors() {
      return errors;
   }

   /**
    * Sets the value of the errors property.
    *
    * @param value allowed object is
    *              {@link Map<String,ErrorData>  }
    */
   public void setErrors(Map<String, ErrorData> value) {
      this.errors = value;
   }

   /**
    * Gets the value of the name property.
    *
    * @return possible object is
    *         {@link String }
    */
   public String getName() {
      return name;
   }

   /**
    * Sets the value of the name property.
    *
    * @param value allowed object is
    *              {@link String }
    */
   public void setName(String value) {
      this.name = value;
   }

   /**
    * Gets the value of the clazz property.
    *
    * @return possible object is
    *         {@link String }
    */
   public String getClazz() {
      return clazz;
   }

   /**
    * Sets the value of the clazz property.
    *
    * @param value allowed object is
    *              {@link String }
    */
   public void setClazz(String value) {
      this.clazz = value;
   }

   /**
    * Gets the value of the form property.
    *
    * @return possible object is
    *         {@link String }
    */
   public String getForm() {
      return form;
   }

   /**
    * Sets the value of the form property.
    *
    * @param value allowed object is
    *              {@link String }
    */
   public void setForm(String value) {
      this.form = value;
   }

}
