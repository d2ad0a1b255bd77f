/*
 * Converts between the XML list of views and a map keyed by view name, used for both command and
 * global views. Null input yields an empty map or empty wrapper.
 */
package edu.garvenex.myst.configuration.xml;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class ViewMapperAdapter extends XmlAdapter<ViewMapper, Map<String, ViewData>> {
   @Override
   public ViewMapper marshal(Map<String, ViewData> views) throws Exception {
      ViewMapper result = new ViewMapper();
      if (views != null) {
         for (Map.Entry<String, ViewData> entry : views.entrySet()) {
            result.getViews().add(entry.getValue());
         }
      }
      return result;
   }

   @Override
   public Map<String, ViewData> unmarshal(ViewMapper viewMapper) throws Exception {
      Map<String, ViewData> views = new HashMap<String, ViewData>();
      if (viewMapper != null) {
         for (ViewData v : viewMapper.getViews()) {
            // A repeated view name keeps only the last view read.
            views.put(v.getName(), v);
         }
      }
      return views;
   }
}
