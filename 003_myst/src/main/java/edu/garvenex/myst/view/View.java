package edu.garvenex.myst.view;

import edu.garvenex.myst.core.ContextObject;

import java.io.IOException;

import javax.servlet.ServletException;

/**
 * Common and static data for the View hierarchy.
 * 
 */
public interface View {
	/**
	 * Returns the JSP containing the view.
	 * @return page to be used as view
	 */
	public String getNext();
	
	/**
	 * Sets the page containing the view.
	 * @param next page to be used as view
	 */
	public void setNext(String next);
	
	/**
	 * Executes the view.
	 * 
	 * @param viewHelper encapsulates all view data
	 * @param contextObject object that contains all data
	 */
	public void show(ViewHelper viewHelper, ContextObject contextObject) 
			throws ServletException, IOException;
}
