/*
 * Checks the form's username and password through the engineer bean. On success it stores the
 * access level and the engineer's worker id in the session and returns SUCCESS; otherwise it
 * stores an error message and returns FAIL.
 */
package edu.garvenex.helpDesk.command;

import edu.garvenex.helpDesk.bussinesslogic.HelpDeskEngineer;
import edu.garvenex.helpDesk.entities.Engineer;
import edu.garvenex.helpDesk.form.LoginForm;
import edu.garvenex.helpDesk.utility.BeanAccess;
import edu.garvenex.myst.command.AbstractCommand;
import edu.garvenex.myst.international.I18N;

public class LoginCommand extends AbstractCommand {

	public String execute() {
		LoginForm formBean = (LoginForm)getFormBean();
		HelpDeskEngineer helpdesk_bean = BeanAccess.getEngineerBean();
		
		Engineer loged_engineer = helpdesk_bean.login(formBean.getUsername(), formBean.getPassword());
		if(loged_engineer!=null){
			String level;
			// Profile 0 maps to 'engineer' and every other value maps to 'root'. The incident
			// commands show the engineer list only to 'root'.
			if(loged_engineer.getProfile()==0){
				level = "engineer";
			}else{
				level = "root";
			}
			this.addSessionParameter("account",level);
			// The 'engineer' session value holds the worker id taken from the engineer's linked
			// worker, not a separate engineer key.
			this.addSessionParameter("engineer",loged_engineer.getWorkerId().getWorkerId());
			return "SUCCESS";
		}else{
			try {
				// If the bundle lookup throws, a fixed Spanish message is stored instead, so the
				// FAIL page still has text.
				this.addSessionParameter("loginmessage",I18N.getString("HelpDeskBundle", "wrongLogin",contextObject.getLocalization()));
			} catch (Exception e) {
				this.addSessionParameter("loginmessage","Nombre de usuario o contraseña erróneos.");
			}
			return "FAIL";
		}
	}
}
