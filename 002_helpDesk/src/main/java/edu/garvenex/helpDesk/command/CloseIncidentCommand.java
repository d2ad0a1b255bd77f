/*
 * Closes the selected incident when its state is 1, 2 or 4, then reloads it and passes it to the
 * view with 'source' set to 'solved'. Any other state leaves the incident untouched and 'source'
 * empty.
 */
package edu.garvenex.helpDesk.command;

import edu.garvenex.helpDesk.bussinesslogic.HelpDeskEngineer;
import edu.garvenex.helpDesk.entities.Incident;
import edu.garvenex.helpDesk.form.SelectIncidentForm;
import edu.garvenex.helpDesk.utility.BeanAccess;
import edu.garvenex.myst.command.AbstractCommand;

public class CloseIncidentCommand extends AbstractCommand {
	@Override
	public String execute() {

		SelectIncidentForm formBean = (SelectIncidentForm)getFormBean();
		HelpDeskEngineer engineer_bean = BeanAccess.getEngineerBean();

		Incident incidente = engineer_bean.findIncident(formBean.getIncidentId());
		int state = incidente.getIncidentState();
		// State 3 is left out here; it is the only state ReopenIncidentCommand acts on.
		if(state == 1 || state == 2 || state == 4){
			engineer_bean.closeIncident(formBean.getIncidentId());
			// The incident is reloaded so the view shows its state after closing.
			incidente = engineer_bean.findIncident(formBean.getIncidentId());
			viewHelper.addParameter("source", "solved");
		}else{
			viewHelper.addParameter("source", "");
		}
		viewHelper.addParameter("incident", incidente);
		return "SUCCESS";
	}
}
