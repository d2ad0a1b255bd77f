/*
 * Replaces the context's locale with one built from the form's locale string, so later bundle
 * lookups such as the login error message use it.
 */
package edu.garvenex.helpDesk.command;

import edu.garvenex.helpDesk.form.LocaleForm;
import edu.garvenex.myst.command.AbstractCommand;

import java.util.Locale;

public class ChangeLanguageCommand extends AbstractCommand {

	public String execute() {
		LocaleForm formBean = (LocaleForm)getFormBean();
		contextObject.setLocalization(new Locale(formBean.getLocale()));
		return "SUCCESS";
	}
}
