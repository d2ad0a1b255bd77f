/*
 * Converts between the XML list of commands and a map keyed by each command's name. A null list
 * unmarshals to an empty map and a null map marshals to an empty wrapper; marshalled order follows
 * the map's iteration order.
 */
package edu.garvenex.myst.configuration.xml;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class CommandMapperAdapter extends XmlAdapter<CommandMapper, Map<String, CommandData>> {
   @Override
   public CommandMapper marshal(Map<String, CommandData> commands) throws Exception {
      CommandMapper result = new CommandMapper();
      if (commands != null) {
         for (Map.Entry<String, CommandData> entry : commands.entrySet()) {
            result.getCommands().add(entry.getValue());
         }
      }
      return result;
   }

   @Override
   public Map<String, CommandData> unmarshal(CommandMapper commandMapper) throws Exception {
      Map<String, CommandData> commands = new HashMap<String, CommandData>();
      if (commandMapper != null) {
         for (CommandData c : commandMapper.getCommands()) {
            // A repeated name keeps only the last command read.
            commands.put(c.getName(), c);
         }
      }
      return commands;
   }
}
