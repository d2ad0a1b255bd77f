package edu.garvenex.myst.configuration.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Ordered list of filter names for a command's pre- or post-filters. No adapter is applied, so
 * order and duplicates survive unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "filtersNameType", propOrder = {
        "filter"
})
public class FilterNameMapper {

   @XmlElement(required = true)
   protected List<FilterNameData> filter;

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
    * {@link FilterNameData }
    */
   public List<FilterNameData> getFilter() {
      // Created on first access, so the getter never returns null and callers can add to the list
      // directly.
      if (filter == null) {
         filter = new ArrayList<FilterNameData>();
      }
      return this.filter;
   }

}
