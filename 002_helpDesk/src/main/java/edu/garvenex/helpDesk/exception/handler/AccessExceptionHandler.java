/*
 * Exception handler that logs every throwable in the list at info level and then returns a
 * ForwardView whatever the list holds. A MystException logs its message localized to the context
 * object's locale, and any other throwable logs its full stack trace.
 */
package edu.garvenex.helpDesk.exception.handler;

import edu.garvenex.myst.core.ContextObject;
import edu.garvenex.myst.exception.MystException;
import edu.garvenex.myst.exception.handler.ExceptionHandler;
import edu.garvenex.myst.view.ForwardView;
import edu.garvenex.myst.view.View;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

public class AccessExceptionHandler implements ExceptionHandler {

    static Logger logger = Logger.getLogger(AccessExceptionHandler.class.getName());

    public View handle(List<Throwable> exceptionList, ContextObject contextObject) {
        Iterator<Throwable> iter = exceptionList.iterator();
        while (iter.hasNext()) {
            Throwable e = iter.next();
            if (e instanceof MystException) {
                // Framework exceptions supply their own localized text, so only that text is
                // logged.
                logger.info(((MystException) e).getLocalizedMessage(contextObject.getLocalization()));
            } else {
                // Other throwables have no localized message, so the stack trace is written into a
                // string buffer and logged as one entry.
                StringWriter error = new StringWriter();
                e.printStackTrace(new PrintWriter(error));
                logger.info(error.toString());
            }
        }
        // An empty list logs nothing and still yields the forward view.
        return new ForwardView();
    }
}
