/*
 * Loads every engineer through the engineer bean and returns SUCCESS with the list under
 * 'engineers'. An empty list returns FAIL and sets no view parameter.
 */
package edu.garvenex.helpDesk.command;

import edu.garvenex.helpDesk.bussinesslogic.HelpDeskEngineer;
import edu.garvenex.helpDesk.entities.Engineer;
import edu.garvenex.helpDesk.utility.BeanAccess;
import edu.garvenex.myst.command.AbstractCommand;

import java.util.List;

public class FindAllEngineersCommand extends AbstractCommand {

	public String execute() {
		String navigateTo;

		HelpDeskEngineer helpDesk_bean = BeanAccess.getEngineerBean();
		List<Engineer> ingenieros = helpDesk_bean.findAllEngineers();
		// isEmpty needs the bean to return a list, even an empty one, rather than null.
		if (!ingenieros.isEmpty()) {
			viewHelper.addParameter("engineers", ingenieros);
			navigateTo = "SUCCESS";
		} else {
			navigateTo = "FAIL";
		}
		
		return navigateTo;
	}
}
