package edu.garvenex.helpDesk.form;

import edu.garvenex.myst.form.AbstractForm;

/**
 * Language to change to, such as es or en.
 */
public class LocaleForm extends AbstractForm {

    private String locale;

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }
}
