package edu.garvenex.helpDesk.entities;

/**
 * A worker of the company: who reports incidents. Engineers are workers too.
 */
public class Worker {

	private int workerId;

	private String name;

	public int getWorkerId() {
		return workerId;
	}

	public void setWorkerId(int workerId) {
		this.workerId = workerId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
