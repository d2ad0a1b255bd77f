/*
 * Converts between the XML list of name/value parameter elements and a plain String-to-String map.
 * Unlike the other adapters the map value does not hold its key, so marshalling builds a new
 * ParameterData from each entry.
 */
package edu.garvenex.myst.configuration.xml;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class ParameterMapperAdapter extends XmlAdapter<ParameterMapper, Map<String, String>> {
   @Override
   public ParameterMapper marshal(Map<String, String> parameters) throws Exception {
      ParameterMapper result = new ParameterMapper();
      if (parameters != null) {
         for (Map.Entry<String, String> entry : parameters.entrySet()) {
            result.getParameter().add(new ParameterData(entry.getKey(), entry.getValue()));
         }
      }
      return result;
   }

   @Override
   public Map<String, String> unmarshal(ParameterMapper parameters) throws Exception {
      Map<String, String> params = new HashMap<String, String>();
      if (parameters != null) {
         for (ParameterData p : parameters.getParameter()) {
            // A repeated parameter name keeps its last value.
            params.put(p.getName(), p.getValue());
         }
      }
      return params;
   }
}
