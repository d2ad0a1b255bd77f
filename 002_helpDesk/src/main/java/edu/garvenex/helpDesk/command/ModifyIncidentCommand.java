/*
 * Saves the form's solution text on the selected incident unless the incident's state is 3. It
 * then gives the view the reloaded incident, a 'source' marker and, for root sessions, all
 * engineers, and it always returns SUCCESS.
 */
package edu.garvenex.helpDesk.command;

import edu.garvenex.helpDesk.bussinesslogic.HelpDeskEngineer;
import edu.garvenex.helpDesk.entities.Engineer;
import edu.garvenex.helpDesk.entities.Incident;
import edu.garvenex.helpDesk.form.ModifyIncidentForm;
import edu.garvenex.helpDesk.utility.BeanAccess;
import edu.garvenex.myst.command.AbstractCommand;

import java.util.List;

public class ModifyIncidentCommand extends AbstractCommand {
	@Override
	public String execute() {
		ModifyIncidentForm formBean = (ModifyIncidentForm)getFormBean();
		HelpDeskEngineer engineer_bean = BeanAccess.getEngineerBean();
		
		String solution = formBean.getIncidentSolution();
		Incident incidente = engineer_bean.findIncident(formBean.getIncidentId());

		if(incidente.getIncidentState()!=3){
			// Solutions longer than 200 characters are cut to their first 200; for example, a
			// 250-character text keeps characters 0 to 199. The form must supply a non-null
			// solution.
			if(solution.length()>200){
				solution = solution.substring(0, 200);
			}
			engineer_bean.updateIncident(formBean.getIncidentId(),solution);
			// The incident is reloaded so the view shows the stored solution.
			incidente = engineer_bean.findIncident(formBean.getIncidentId());
			viewHelper.addParameter("source", "modified");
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
