package edu.garvenex.helpDesk.form;

import edu.garvenex.myst.form.AbstractForm;

/**
 * The incident to show or to change.
 */
public class SelectIncidentForm extends AbstractForm {

    private int incidentId;

    public int getIncidentId() {
        return incidentId;
    }

    public void setIncidentId(int incidentId) {
        this.incidentId = incidentId;
    }
}
