package edu.garvenex.helpDesk.form;

import edu.garvenex.myst.form.AbstractForm;

/**
 * User name and password of the login; ValidateLoginFilter checks their form.
 */
public class LoginForm extends AbstractForm {

    private String username;

    private String password;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
