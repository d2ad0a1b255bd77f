/*
 * Exception naming an incident and the engineer whose access to it was refused; both ids feed the
 * "wrongIncident" message of HelpDeskBundle.
 */
package edu.garvenex.helpDesk.exception;

import edu.garvenex.myst.exception.MystException;
import edu.garvenex.myst.international.I18N;

import java.util.Locale;

public class WrongIncidentAccessException extends MystException{

    private static final long serialVersionUID = 1L;
    
    private int incidentId, engineerId;
    
    public WrongIncidentAccessException(int incidentId, int engineerId){
        this.incidentId = incidentId;
        this.engineerId = engineerId;
    }
    
    @Override
    public String getLocalizedMessage(Locale localization) {
        // The incident id is argument 0 and the engineer id argument 1 in the localized text.
        Object[] messageArguments = {incidentId, engineerId};
        return I18N.getMessage("HelpDeskBundle", "wrongIncident", messageArguments, localization);
    }

}
