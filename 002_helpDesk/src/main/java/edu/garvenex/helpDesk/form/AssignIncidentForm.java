/*
 * Form bean holding the incident id and the engineer id submitted for an assignment; either field
 * left unset stays at 0.
 */
package edu.garvenex.helpDesk.form;

import edu.garvenex.myst.form.AbstractForm;

public class AssignIncidentForm extends AbstractForm {

    private int incidentId;

    private int engineerId;

    public int getIncidentId() {
        return incidentId;
    }

    public void setIncidentId(int incidentId) {
        this.incidentId = incidentId;
    }

    public int getEngineerId() {
        return engineerId;
    }

    public void setEngineerId(int engineerId) {
        this.engineerId = engineerId;
    }

}
