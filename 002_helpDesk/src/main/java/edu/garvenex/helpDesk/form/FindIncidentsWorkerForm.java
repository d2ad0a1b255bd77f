/*
 * Carries the id of the worker whose incidents are listed, taken from the request parameter
 * workerId.
 */
package edu.garvenex.helpDesk.form;

import edu.garvenex.myst.form.AbstractForm;

/**
 * The worker whose incidents are listed.
 */
public class FindIncidentsWorkerForm extends AbstractForm {

    private int workerId;

    public int getWorkerId() {
        return workerId;
    }

    public void setWorkerId(int workerId) {
        this.workerId = workerId;
    }
}
