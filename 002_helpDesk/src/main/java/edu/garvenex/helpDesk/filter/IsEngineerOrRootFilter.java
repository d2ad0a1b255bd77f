/*
 * Filter letting a request for an engineer's incidents through only when the session account is
 * root or the session engineer id equals the form's engineer id; otherwise it throws
 * WrongEngineerAccessException with both ids.
 */
package edu.garvenex.helpDesk.filter;

import edu.garvenex.helpDesk.exception.WrongEngineerAccessException;
import edu.garvenex.helpDesk.form.FindIncidentsEngineerForm;
import edu.garvenex.myst.filter.AbstractFilter;

public class IsEngineerOrRootFilter extends AbstractFilter {

    public String execute() throws WrongEngineerAccessException {
        FindIncidentsEngineerForm formBean = (FindIncidentsEngineerForm) getFormBean();

        if (!this.getSessionParameter("account").equals("root")) {
            // The session Integer is unboxed and compared by value with the form's int, so session
            // 7 against form 9 throws.
            if (((Integer) this.getSessionParameter("engineer")) != formBean.getEngineerId()) {
                throw new WrongEngineerAccessException(((Integer) this.getSessionParameter("engineer")),
                        formBean.getEngineerId());
            }
        }

        return "SUCCESS";
    }

}
