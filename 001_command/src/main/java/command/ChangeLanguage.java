/*
 * Toggles the context object's locale between Spanish and English on each run and always reports
 * SUCCESS.
 */
package command;

import edu.garvenex.myst.command.AbstractCommand;

import java.util.Locale;

/**
 * Command for switching localized message
 * 
 * 
 */
public class ChangeLanguage extends AbstractCommand {

    public String execute() {

        Locale locale = contextObject.getLocalization();

        // Any language other than Spanish, English included, switches to Spanish.
        if (locale.getLanguage().equals(new Locale("es").getLanguage()))
            contextObject.setLocalization(new Locale("en"));
        else
            contextObject.setLocalization(new Locale("es"));

        return "SUCCESS";
    }
}
