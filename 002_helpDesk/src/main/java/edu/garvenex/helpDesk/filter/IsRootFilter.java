/*
 * Filter passing only sessions whose account is "root"; any other account throws NoRootException
 * with the session engineer id.
 */
package edu.garvenex.helpDesk.filter;

import edu.garvenex.helpDesk.exception.NoRootException;
import edu.garvenex.myst.filter.AbstractFilter;

public class IsRootFilter extends AbstractFilter {

    public String execute() throws NoRootException {
        if (this.getSessionParameter("account").equals("root")) {
            return "SUCCESS";
        } else {
            throw new NoRootException(((Integer) this.getSessionParameter("engineer")));
        }
    }

}
