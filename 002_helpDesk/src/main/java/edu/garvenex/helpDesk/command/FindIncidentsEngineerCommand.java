/*
 * Lists the incidents tied to the engineer id given in the form and returns SUCCESS with them
 * under 'incidents'. It returns FAIL when there are none, and unlike the full listings it sets no
 * 'source' marker.
 */
package edu.garvenex.helpDesk.command;

import edu.garvenex.helpDesk.bussinesslogic.HelpDeskEngineer;
import edu.garvenex.helpDesk.entities.Incident;
import edu.garvenex.helpDesk.form.FindIncidentsEngineerForm;
import edu.garvenex.helpDesk.utility.BeanAccess;
import edu.garvenex.myst.command.AbstractCommand;

import java.util.List;

public class FindIncidentsEngineerCommand extends AbstractCommand {

	public String execute() {
		String navigateTo;

		FindIncidentsEngineerForm formBean = (FindIncidentsEngineerForm)getFormBean();

		HelpDeskEngineer helpDesk_bean = BeanAccess.getEngineerBean();
		// The id comes from the form, not from the 'engineer' session value that LoginCommand
		// stores, so a user can query any engineer.
		List<Incident> incidentes = helpDesk_bean.findIncidentsEngineer(formBean.getEngineerId());
		if (!incidentes.isEmpty()) {
			viewHelper.addParameter("incidents", incidentes);
			navigateTo = "SUCCESS";
		} else {
			navigateTo = "FAIL";
		}
		
		return navigateTo;
	}
}
