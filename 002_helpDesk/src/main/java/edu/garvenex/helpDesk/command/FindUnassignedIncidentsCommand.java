/*
 * Lists the incidents the bean reports as unassigned under 'incidents' and sets 'source' to
 * 'list', returning SUCCESS. An empty result returns FAIL and sets neither parameter.
 */
package edu.garvenex.helpDesk.command;

import edu.garvenex.helpDesk.bussinesslogic.HelpDeskEngineer;
import edu.garvenex.helpDesk.entities.Incident;
import edu.garvenex.helpDesk.utility.BeanAccess;
import edu.garvenex.myst.command.AbstractCommand;

import java.util.List;

public class FindUnassignedIncidentsCommand extends AbstractCommand {
	@Override
	public String execute() {
		String navigateTo;

		HelpDeskEngineer helpDesk_bean = BeanAccess.getEngineerBean();
		List<Incident> incidentes = helpDesk_bean.findUnassignedIncidents();
		if (!incidentes.isEmpty()) {
			viewHelper.addParameter("incidents", incidentes);
			navigateTo = "SUCCESS";
			// FindAllIncidentsCommand sets the same 'list' value.
			viewHelper.addParameter("source", "list");
		} else {
			navigateTo = "FAIL";
		}
		
		return navigateTo;
	}
}
