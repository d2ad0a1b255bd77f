package edu.garvenex.myst.configuration.xml;

import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Root object of the configuration file. propOrder fixes the sequence global-views, global-errors,
 * filters, forms, commands, and must match MystSchema.xsd.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mystConfiguration", propOrder = {
        "globalViews",
        "globalErrors",
        "filters",
        "forms",
        "commands"
})
public class MystConfiguration {

   // The first four sections are optional. An absent element leaves its map null, so callers must
   // check before use. Global views are keyed by view name.
   @XmlElement(name = "global-views")
   @XmlJavaTypeAdapter(ViewMapperAdapter.class)
   protected Map<String, ViewData> globalViews;
   // Keyed by error type. A command's own errors are held separately in CommandData.
   @XmlElement(name = "global-errors")
   @XmlJavaTypeAdapter(ErrorMapperAdapter.class)
   protected Map<String, ErrorData> globalErrors;
   // Keyed by filter name.
   @XmlJavaTypeAdapter(FilterMapperAdapter.class)
   protected Map<String, FilterData> filters;
   // Keyed by form name.
   @XmlJavaTypeAdapter(FormMapperAdapter.class)
   protected Map<String, FormData> forms;
   // The only required section. The requirement is enforced by schema validation, not by
   // unmarshalling. Keyed by command name.
   @XmlElement(required = true)
   @XmlJavaTypeAdapter(CommandMapperAdapter.class)
   protected Map<String, CommandData> commands;

   /**
    * Gets the value of the globalViews property.
    *
    * @return possible object is
    *         {@link Map<String,ViewData> }
    */
   public Map<String, ViewData> getGlobalViews() {
      return globalViews;
   }

   /**
    * Sets the value of the globalViews property.
    *
    * @param value allowed object is
    *              {@link Map<String,ViewData> }
    */
   public void setGlobalViews(Map<String, ViewData> value) {
      this.globalViews = value;
   }

   /**
    * Gets the value of the globalErrors property.
    *
    * @return possible object is
    *         {@link Map<String,ErrorData>  }
    */
   public Map<String, ErrorData> getGlobalErrors() {
      return globalErrors;
   }

   /**
    * Sets the value of the globalErrors property.
    *
    * @param value allowed object is
    *              {@link Map<String,ErrorData>  }
    */
   public void setGlobalErrors(Map<String, ErrorData> value) {
      this.globalErrors = value;
   }

   /**
    * Gets the value of the filters property.
    *
    * @return possible object is
    *         {@link Map<String,FilterData> }
    */
   public Map<String, FilterData> getFilters() {
      return filters;
   }

   /**
    * Sets the value of the filters property.
    *
    * @param value allowed object is
    *              {@link Map<String,FilterData> }
    */
   public void setFilters(Map<String, FilterData> value) {
      this.filters = value;
   }

   /**
    * Gets the value of the forms property.
    *
    * @return possible object is
    *         {@link Map<String,FormData>  }
    */
   public Map<String, FormData> getForms() {
      return forms;
   }

   /**
    * Sets the value of the forms property.
    *
    * @param value allowed object is
    *              {@link Map<String,FormData>  }
    */
   public void setForms(Map<String, FormData> value) {
      this.forms = value;
   }

   /**
    * Gets the value of the commands property.
    *
    * @return possible object is
    *         {@link Map<String,CommandData>  }
    */
   public Map<String, CommandData> getCommands() {
      return commands;
   }

   /**
    * Sets the value of the commands property.
    *
    * @param value allowed object is
    *              {@link Map<String,CommandData> }
    */
   public void setCommands(Map<String, CommandData> value) {
      this.commands = value;
   }

}
