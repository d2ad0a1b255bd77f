/*
 * Lists the incidents tied to the worker id given in the form and returns SUCCESS with them under
 * 'incidents'. It returns FAIL when there are none, and it sets no 'source' marker.
 */
package edu.garvenex.helpDesk.command;

import edu.garvenex.helpDesk.bussinesslogic.HelpDeskEngineer;
import edu.garvenex.helpDesk.entities.Incident;
import edu.garvenex.helpDesk.form.FindIncidentsWorkerForm;
import edu.garvenex.helpDesk.utility.BeanAccess;
import edu.garvenex.myst.command.AbstractCommand;

import java.util.List;

public class FindIncidentsWorkerCommand extends AbstractCommand {
	@Override
	public String execute() {
		String navigateTo;

		FindIncidentsWorkerForm formBean = (FindIncidentsWorkerForm)getFormBean();

		HelpDeskEngineer helpDesk_bean = BeanAccess.getEngineerBean();
		// The id comes from the form; the worker id that LoginCommand puts in the session is not
		// consulted here.
		List<Incident> incidentes = helpDesk_bean.findIncidentsWorker(formBean.getWorkerId());
		if (!incidentes.isEmpty()) {
			viewHelper.addParameter("incidents", incidentes);
			navigateTo = "SUCCESS";
		} else {
			navigateTo = "FAIL";
		}
		
		return navigateTo;

	}
}
