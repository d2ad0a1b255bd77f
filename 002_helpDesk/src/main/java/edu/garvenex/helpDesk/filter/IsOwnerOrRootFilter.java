/*
 * Filter guarding access to a single incident: it loads the incident named in the form through the
 * engineer business bean and returns SUCCESS if the session account is root or the session
 * engineer is the incident's assigned engineer. Every other case, including an incident that is
 * not found, ends in WrongIncidentAccessException.
 */
package edu.garvenex.helpDesk.filter;

import edu.garvenex.helpDesk.bussinesslogic.HelpDeskEngineer;
import edu.garvenex.helpDesk.entities.Engineer;
import edu.garvenex.helpDesk.entities.Incident;
import edu.garvenex.helpDesk.exception.WrongIncidentAccessException;
import edu.garvenex.helpDesk.form.SelectIncidentForm;
import edu.garvenex.helpDesk.utility.BeanAccess;
import edu.garvenex.myst.filter.AbstractFilter;

public class IsOwnerOrRootFilter extends AbstractFilter {

    public String execute() throws WrongIncidentAccessException {
        SelectIncidentForm formBean = (SelectIncidentForm) getFormBean();
        HelpDeskEngineer engineerBean = BeanAccess.getEngineerBean();
        Incident incident = engineerBean.findIncident(formBean.getIncidentId());
        // A missing incident skips both checks, so even root is refused for an unknown id.
        if (incident != null) {
            Engineer petitionEngineer = incident.getEngineerId();

            if (this.getSessionParameter("account").equals("root")) {
                return "SUCCESS";
            }
            // An incident with no engineer can only pass through the root check above.
            if (petitionEngineer != null) {
                // The session engineer id is matched against the worker id reached through the
                // incident's engineer and then its worker.
                if (((Integer) this.getSessionParameter("engineer")) == petitionEngineer.getWorkerId()
                        .getWorkerId()) {
                    return "SUCCESS";
                }
            }
        }
        throw new WrongIncidentAccessException(formBean.getIncidentId(), ((Integer) this
                .getSessionParameter("engineer")));

    }

}
