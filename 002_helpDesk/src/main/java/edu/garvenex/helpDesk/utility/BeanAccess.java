package edu.garvenex.helpDesk.utility;

import edu.garvenex.helpDesk.bussinesslogic.HelpDeskEngineer;

/**
 * Gives the commands and filters the one business bean of the application.
 */
public class BeanAccess {

	private static HelpDeskEngineer engineerBean;

	/**
	 * Returns the business bean, created on first use.
	 * 
	 * @return the help desk bean
	 */
	public static synchronized HelpDeskEngineer getEngineerBean() {
		if (engineerBean == null) {
			engineerBean = new HelpDeskEngineer();
		}
		return engineerBean;
	}
}
