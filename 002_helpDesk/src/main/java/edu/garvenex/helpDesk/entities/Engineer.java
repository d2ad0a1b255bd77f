package edu.garvenex.helpDesk.entities;

/**
 * An engineer of the help desk: the worker who he is, his profile (0 engineer, any other value
 * root) and his user name.
 */
public class Engineer {

	private Worker workerId;

	private int profile;

	private String username;

	public Worker getWorkerId() {
		return workerId;
	}

	public void setWorkerId(Worker workerId) {
		this.workerId = workerId;
	}

	public int getProfile() {
		return profile;
	}

	public void setProfile(int profile) {
		this.profile = profile;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}
}
