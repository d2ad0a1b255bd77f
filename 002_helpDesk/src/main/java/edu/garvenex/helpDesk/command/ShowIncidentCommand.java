/*
 * Shows one incident without changing it. It loads the incident by the form's id, adds the
 * engineer list for root sessions, sets 'source' to 'show' and always returns SUCCESS.
 */
package edu.garvenex.helpDesk.command;

import edu.garvenex.helpDesk.bussinesslogic.HelpDeskEngineer;
import edu.garvenex.helpDesk.entities.Engineer;
import edu.garvenex.helpDesk.entities.Incident;
import edu.garvenex.helpDesk.form.SelectIncidentForm;
import edu.garvenex.helpDesk.utility.BeanAccess;
import edu.garvenex.myst.command.AbstractCommand;

import java.util.List;

public class ShowIncidentCommand extends AbstractCommand {
	@Override
	public String execute() {

		SelectIncidentForm formBean = (SelectIncidentForm)getFormBean();
		HelpDeskEngineer engineer_bean = BeanAccess.getEngineerBean();

		// No state check is made, so any existing incident can be shown.
		Incident incidente = engineer_bean.findIncident(formBean.getIncidentId());
		viewHelper.addParameter("incident", incidente);
		
		// The 'account' value must already be in the session; LoginCommand puts it there.
		if(getSessionParameter("account").equals("root")){
			List<Engineer> ingenieros = engineer_bean.findAllEngineers();
			viewHelper.addParameter("engineers", ingenieros);
		}		
		viewHelper.addParameter("source", "show");

		return "SUCCESS";

	}
}
