/*
 * Converts between the XML list of error entries and a map keyed by each entry's type attribute
 * rather than a name. Null input gives an empty map or empty wrapper, and marshalling drops the
 * keys, since each ErrorData carries its own type.
 */
package edu.garvenex.myst.configuration.xml;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class ErrorMapperAdapter extends XmlAdapter<ErrorMapper, Map<String, ErrorData>> {
   @Override
   public ErrorMapper marshal(Map<String, ErrorData> errors) throws Exception {
      ErrorMapper result = new ErrorMapper();
      if (errors != null) {
         for (Map.Entry<String, ErrorData> entry : errors.entrySet()) {
            result.getErrors().add(entry.getValue());
         }
      }
      return result;
   }

   @Override
   public Map<String, ErrorData> unmarshal(ErrorMapper errorMapper) throws Exception {
      Map<String, ErrorData> errors = new HashMap<String, ErrorData>();
      if (errorMapper != null) {
         for (ErrorData e : errorMapper.getErrors()) {
            errors.put(e.getType(), e);
         }
      }
      return errors;
   }
}
