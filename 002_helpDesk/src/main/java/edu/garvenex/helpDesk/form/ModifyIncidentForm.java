/*
 * Form extending the incident-selection form with the solution text submitted when an incident is
 * modified.
 */
package edu.garvenex.helpDesk.form;

public class ModifyIncidentForm extends SelectIncidentForm {

    private String incidentSolution;

    public String getIncidentSolution() {
        return incidentSolution;
    }

    public void setIncidentSolution(String incidentSolution) {
        this.incidentSolution = incidentSolution;
    }

}
