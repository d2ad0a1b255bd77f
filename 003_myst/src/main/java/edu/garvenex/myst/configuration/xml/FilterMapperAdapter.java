/*
 * Converts between the XML list of filter definitions and a map keyed by filter name. Null input
 * yields an empty map or empty wrapper, and marshalling writes only the values, as each FilterData
 * holds its own name.
 */
package edu.garvenex.myst.configuration.xml;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class FilterMapperAdapter extends XmlAdapter<FilterMapper, Map<String, FilterData>> {
   @Override
   public FilterMapper marshal(Map<String, FilterData> filters) throws Exception {
      FilterMapper result = new FilterMapper();
      if (filters != null) {
         for (Map.Entry<String, FilterData> entry : filters.entrySet()) {
            result.getFilter().add(entry.getValue());
         }
      }
      return result;
   }

   @Override
   public Map<String, FilterData> unmarshal(FilterMapper filterMapper) throws Exception {
      Map<String, FilterData> filters = new HashMap<String, FilterData>();
      if (filterMapper != null) {
         for (FilterData v : filterMapper.getFilter()) {
            // A duplicate name overwrites the earlier filter, so only the last survives.
            filters.put(v.getName(), v);
         }
      }
      return filters;
   }
}
