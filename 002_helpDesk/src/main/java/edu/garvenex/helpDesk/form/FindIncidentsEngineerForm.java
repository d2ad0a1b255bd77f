/*
 * Form bean holding the engineer id whose incidents are requested; IsEngineerOrRootFilter compares
 * it with the session engineer.
 */
package edu.garvenex.helpDesk.form;

import edu.garvenex.myst.form.AbstractForm;

public class FindIncidentsEngineerForm extends AbstractForm {

    private int engineerId;

    public int getEngineerId() {
        return engineerId;
    }

    public void setEngineerId(int engineerId) {
        this.engineerId = engineerId;
    }
}
