/*
 * Handler for failed logins: it stores a localized "badLog" message in the session under
 * "loginmessage" and returns a ForwardView, without reading the exception list.
 */
package edu.garvenex.helpDesk.exception.handler;

import edu.garvenex.myst.core.ContextObject;
import edu.garvenex.myst.exception.handler.ExceptionHandler;
import edu.garvenex.myst.international.I18N;
import edu.garvenex.myst.view.ForwardView;
import edu.garvenex.myst.view.View;

import java.util.List;

public class LoginExceptionHandler implements ExceptionHandler {

    public View handle(List<Throwable> exceptionList, ContextObject contextObject) {
        String message = null;
        try {
            message = I18N.getString("HelpDeskBundle", "badLog", contextObject.getLocalization());
        } catch (Exception e) {
            message = "El nombre de usuario y/o la contraseña son erróneos.";
        }
        contextObject.getSession().setAttribute("loginmessage", message);
        return new ForwardView();
    }
}
