/*
 * Exception recording two engineer ids, the one held in the session and the one requested, and
 * rendering both through the "wrongEngineer" message of HelpDeskBundle.
 */
package edu.garvenex.helpDesk.exception;

import edu.garvenex.myst.exception.MystException;
import edu.garvenex.myst.international.I18N;

import java.util.Locale;

public class WrongEngineerAccessException extends MystException{

    private int resorcesEnginerId, sessionEngineerId;
    private static final long serialVersionUID = 1L;

    /**
     * The constructor takes the session id first and the requested id second, which is the reverse
     * of the field declaration order.
     */
    public WrongEngineerAccessException(int sessionEngineerId, int resorcesEnginerId){
        this.sessionEngineerId = sessionEngineerId;
        this.resorcesEnginerId = resorcesEnginerId;
    }

    @Override
    public String getLocalizedMessage(Locale localization) {
        // The session id becomes message argument 0 and the requested id argument 1, so the bundle
        // placeholders must follow that order.
        Object[] messageArguments = {sessionEngineerId, resorcesEnginerId};
        return I18N.getMessage("HelpDeskBundle","wrongEngineer",messageArguments,localization);
    }

}
