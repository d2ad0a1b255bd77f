package edu.garvenex.myst.configuration.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper list for the global "filter" elements. FilterMapperAdapter turns it into a map keyed by
 * filter name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "filtersType", propOrder = {
        "filter"
})
public class FilterMapper {

   @XmlElement(required = true)
   protected List<FilterData> filter;

   /**
    * Gets the value of the filter property.
    * <p/>
    * <p/>
    * This accessor method returns a reference to the live list,
    * not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object.
    * This is why there is not a <CODE>set</CODE> method for the filter property.
    * <p/>
    * <p/>
    * For example, to add a new item, do as follows:
    * <pre>
    *    getFilter().add(newItem);
    * </pre>
    * <p/>
    * <p/>
    * <p/>
    * Objects of the following type(s) are allowed in the list
    * {@link FilterData }
    */
   public List<FilterData> getFilter() {
      // Created on first access, so the getter never returns null and callers can add to the list
      // directly.
      if (filter == null) {
         filter = new ArrayList<FilterData>();
      }
      return this.filter;
   }

}
