package edu.garvenex.myst.view;

/**
 * Common data of the views: the page to go to, loaded from the parameter
 * "next" of the view in the configuration file.
 * 
 */
public abstract class AbstractView implements View {

	/**
	 * Page containing the view.
	 */
	private String next;

	public String getNext() {
		return next;
	}

	public void setNext(String next) {
		this.next = next;
	}

}
