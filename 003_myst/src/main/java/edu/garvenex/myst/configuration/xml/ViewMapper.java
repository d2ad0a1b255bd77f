package edu.garvenex.myst.configuration.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper list for the "view" elements. ViewMapperAdapter turns it into a map keyed by view name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "viewsType", propOrder = {
        "view"
})
public class ViewMapper {

   @XmlElement(required = true)
   protected List<ViewData> view;

   /**
    * Gets the value of the view property.
    * <p/>
    * <p/>
    * This accessor method returns a reference to the live list,
    * not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object.
    * This is why there is not a <CODE>set</CODE> method for the view property.
    * <p/>
    * <p/>
    * For example, to add a new item, do as follows:
    * <pre>
    *    getViews().add(newItem);
    * </pre>
    * <p/>
    * <p/>
    * <p/>
    * Objects of the following type(s) are allowed in the list
    * {@link ViewData }
    */
   public List<ViewData> getViews() {
      // Created on first access, so the getter never returns null and callers can add to the list
      // directly.
      if (view == null) {
         view = new ArrayList<ViewData>();
      }
      return this.view;
   }

}
