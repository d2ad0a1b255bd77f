/*
 * Holds one incident as the business bean reads it, with the reporting worker and, once assigned,
 * the engineer kept as nested objects rather than ids.
 */
package edu.garvenex.helpDesk.entities;

/**
 * An incident reported by a worker. States: 0 new and unassigned, 1 assigned, 2 in work,
 * 3 closed, 4 reopened. The engineer is null while the incident is unassigned.
 */
public class Incident {

	private int incidentId;

	private String incidentDescription;

	private String incidentSolution;

	private int incidentState;

	/**
	 * Stays null until the incident is assigned, because the bean sets it only when the joined
	 * engineer id is not null.
	 */
	private Engineer engineerId;

	/**
	 * The bean's reads always set this, since the worker is joined with an inner join.
	 */
	private Worker workerId;

	public int getIncidentId() {
		return incidentId;
	}

	public void setIncidentId(int incidentId) {
		this.incidentId = incidentId;
	}

	public String getIncidentDescription() {
		return incidentDescription;
	}

	public void setIncidentDescription(String incidentDescription) {
		this.incidentDescription = incidentDescription;
	}

	public String getIncidentSolution() {
		return incidentSolution;
	}

	public void setIncidentSolution(String incidentSolution) {
		this.incidentSolution = incidentSolution;
	}

	public int getIncidentState() {
		return incidentState;
	}

	/**
	 * No range check is made, so any int is stored; the bean's workflow methods write 1 to 4.
	 */
	public void setIncidentState(int incidentState) {
		this.incidentState = incidentState;
	}

	public Engineer getEngineerId() {
		return engineerId;
	}

	public void setEngineerId(Engineer engineerId) {
		this.engineerId = engineerId;
	}

	public Worker getWorkerId() {
		return workerId;
	}

	public void setWorkerId(Worker workerId) {
		this.workerId = workerId;
	}
}
