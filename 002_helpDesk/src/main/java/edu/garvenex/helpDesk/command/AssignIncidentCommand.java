/*
 * Assigns the engineer named in the form to the selected incident unless the incident's state is
 * 3. It then gives the view the incident, a 'source' marker for the outcome and, for root
 * sessions, the full engineer list. It always returns SUCCESS, so the view learns the outcome only
 * from 'source'.
 */
package edu.garvenex.helpDesk.command;

import edu.garvenex.helpDesk.bussinesslogic.HelpDeskEngineer;
import edu.garvenex.helpDesk.entities.Engineer;
import edu.garvenex.helpDesk.entities.Incident;
import edu.garvenex.helpDesk.form.AssignIncidentForm;
import edu.garvenex.helpDesk.utility.BeanAccess;
import edu.garvenex.myst.command.AbstractCommand;

import java.util.List;

public class AssignIncidentCommand extends AbstractCommand {
	@Override
	public String execute() {
		AssignIncidentForm formBean = (AssignIncidentForm)getFormBean();
		HelpDeskEngineer engineer_bean = BeanAccess.getEngineerBean();

		// The form's incident id must name an existing incident, because the result is read
		// without a check.
		Incident incidente = engineer_bean.findIncident(formBean.getIncidentId());
		if(incidente.getIncidentState()!=3){
			engineer_bean.assignIncident(formBean.getIncidentId(),formBean.getEngineerId());
			// The incident is reloaded so the view sees it after the assignment.
			incidente = engineer_bean.findIncident(formBean.getIncidentId());
			viewHelper.addParameter("source", "assigned");
		}else{
			viewHelper.addParameter("source", "");
		}
		// This needs the 'account' session value that LoginCommand sets, and only 'root' sessions
		// get the engineer list.
		if(getSessionParameter("account").equals("root")){
			List<Engineer> ingenieros = engineer_bean.findAllEngineers();
			viewHelper.addParameter("engineers", ingenieros);
		}
		viewHelper.addParameter("incident", incidente);
		return "SUCCESS";

	}
}
