/*
 * Exception carrying the id of an engineer who lacked root rights; its localized message comes
 * from the "noRoot" key of HelpDeskBundle, with that id as the only argument.
 */
package edu.garvenex.helpDesk.exception;

import edu.garvenex.myst.exception.MystException;
import edu.garvenex.myst.international.I18N;

import java.util.Locale;

public class NoRootException extends MystException{

    private static final long serialVersionUID = 1L;

    private int engineerId;
    
    public NoRootException(int engineerId){
        this.engineerId = engineerId;
    }
    
    @Override
    public String getLocalizedMessage(Locale localization) {
        Object[] messageArguments = {engineerId};
        return I18N.getMessage("HelpDeskBundle","noRoot",messageArguments,localization);
    }

}
