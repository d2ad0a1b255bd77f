/*
 * Converts between the XML list of form definitions and a map keyed by form name, so forms can be
 * looked up directly. Null input yields an empty map or empty wrapper.
 */
package edu.garvenex.myst.configuration.xml;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class FormMapperAdapter extends XmlAdapter<FormMapper, Map<String, FormData>> {
   @Override
   public FormMapper marshal(Map<String, FormData> forms) throws Exception {
      FormMapper result = new FormMapper();
      if (forms != null) {
         for (Map.Entry<String, FormData> entry : forms.entrySet()) {
            result.getForms().add(entry.getValue());
         }
      }
      return result;
   }

   @Override
   public Map<String, FormData> unmarshal(FormMapper formMapper) throws Exception {
      Map<String, FormData> forms = new HashMap<String, FormData>();
      if (formMapper != null) {
         for (FormData v : formMapper.getForms()) {
            // A repeated form name keeps only the last form read.
            forms.put(v.getName(), v);
         }
      }
      return forms;
   }
}
