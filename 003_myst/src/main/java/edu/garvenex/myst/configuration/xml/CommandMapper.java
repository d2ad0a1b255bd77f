package edu.garvenex.myst.configuration.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper list for the "command" elements. CommandMapperAdapter turns it into a map keyed by
 * command name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "commandsType", propOrder = {
        "command"
})
public class CommandMapper {

   @XmlElement(required = true)
   protected List<CommandData> command;

   /**
    * Gets the value of the command property.
    * <p/>
    * <p/>
    * This accessor method returns a reference to the live list,
    * not a snapshot. Therefore any modification you make to the
    * returned list will be present inside the JAXB object.
    * This is why there is not a <CODE>set</CODE> method for the command property.
    * <p/>
    * <p/>
    * For example, to add a new item, do as follows:
    * <pre>
    *    getCommands().add(newItem);
    * </pre>
    * <p/>
    * <p/>
    * <p/>
    * Objects of the following type(s) are allowed in the list
    * {@link CommandData }
    */
   public List<CommandData> getCommands() {
      // Created on first access, so the getter never returns null and callers can add to the list
      // directly.
      if (command == null) {
         command = new ArrayList<CommandData>();
      }
      return this.command;
   }

}
