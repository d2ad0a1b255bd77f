/*
 * Filter checking the login form's shape: a username of 6 to 20 ASCII letters and a password of 6
 * to 20 characters give SUCCESS, anything else FAIL.
 */
package edu.garvenex.helpDesk.filter;

import edu.garvenex.helpDesk.form.LoginForm;
import edu.garvenex.myst.filter.AbstractFilter;

public class ValidateLoginFilter extends AbstractFilter {

    public String execute() {
        LoginForm formBean = (LoginForm) getFormBean();
        // For example "admin1" fails on the digit, and a five-letter name fails the length check.
        if (formBean.getUsername().matches("[a-zA-Z]*") && formBean.getUsername().length() <= 20
                && formBean.getPassword().length() <= 20 && formBean.getUsername().length() >= 6
                && formBean.getPassword().length() >= 6) {
            return "SUCCESS";
        } else {
            return "FAIL";
        }
    }
}
