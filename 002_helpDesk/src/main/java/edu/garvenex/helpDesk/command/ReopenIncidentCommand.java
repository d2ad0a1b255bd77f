/*
 * Reopens the selected incident only when its state is 3, which CloseIncidentCommand never acts
 * on, and sets 'source' to 'reopened'. Any other state is left as it is with an empty 'source'.
 * The view always receives the incident and, for root sessions, the engineer list, and the result
 * is always SUCCESS.
 */
package edu.garvenex.helpDesk.command;

import edu.garvenex.helpDesk.bussinesslogic.HelpDeskEngineer;
import edu.garvenex.helpDesk.entities.Engineer;
import edu.garvenex.helpDesk.entities.Incident;
import edu.garvenex.helpDesk.form.SelectIncidentForm;
import edu.garvenex.helpDesk.utility.BeanAccess;
import edu.garvenex.myst.command.AbstractCommand;

import java.util.List;

public class ReopenIncidentCommand extends AbstractCommand {
	@Override
	public String execute() {

		SelectIncidentForm formBean = (SelectIncidentForm)getFormBean();
		HelpDeskEngineer engineer_bean = BeanAccess.getEngineerBean();

		Incident incidente = engineer_bean.findIncident(formBean.getIncidentId());
		if(incidente.getIncidentState()==3){
			engineer_bean.reopenIncident(formBean.getIncidentId());
			// The incident is reloaded so the view shows its state after reopening.
			incidente = engineer_bean.findIncident(formBean.getIncidentId());
			viewHelper.addParameter("source", "reopened");
		}else{
			viewHelper.addParameter("source", "");
		}
		// This needs the 'account' session value from LoginCommand.
		if(getSessionParameter("account").equals("root")){
			List<Engineer> ingenieros = engineer_bean.findAllEngineers();
			viewHelper.addParameter("engineers", ingenieros);
		}
		viewHelper.addParameter("incident", incidente);
		return "SUCCESS";

	}
}
