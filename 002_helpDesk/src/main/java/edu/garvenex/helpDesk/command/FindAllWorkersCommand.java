/*
 * Loads every worker through the engineer bean and returns SUCCESS with the list under 'workers'.
 * An empty list returns FAIL and sets no view parameter.
 */
package edu.garvenex.helpDesk.command;

import edu.garvenex.helpDesk.bussinesslogic.HelpDeskEngineer;
import edu.garvenex.helpDesk.entities.Worker;
import edu.garvenex.helpDesk.utility.BeanAccess;
import edu.garvenex.myst.command.AbstractCommand;

import java.util.List;

public class FindAllWorkersCommand extends AbstractCommand {

	public String execute() {
		String navigateTo;

		HelpDeskEngineer helpDesk_bean = BeanAccess.getEngineerBean();
		List<Worker> trabajadores = helpDesk_bean.findAllWorkers();
		// isEmpty needs the bean to return a list, even an empty one, rather than null.
		if (!trabajadores.isEmpty()) {
			viewHelper.addParameter("workers", trabajadores);
			navigateTo = "SUCCESS";
		} else {
			navigateTo = "FAIL";
		}
		
		return navigateTo;
	}
}
