/*
 * Invalidates the context's session, which drops the 'account' and 'engineer' values set at login,
 * and returns SUCCESS.
 */
package edu.garvenex.helpDesk.command;

import edu.garvenex.myst.command.AbstractCommand;

public class LogoutCommand extends AbstractCommand {

	public String execute() {

		contextObject.getSession().invalidate();
		return "SUCCESS";
		
	}

}
