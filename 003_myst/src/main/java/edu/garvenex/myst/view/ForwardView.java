/*
 * Renders a view by forwarding the current request and response on the server to the page set as
 * next, so the browser keeps the URL it asked for.
 */
package edu.garvenex.myst.view;

import edu.garvenex.myst.core.ContextObject;

import java.io.IOException;

import javax.servlet.ServletException;

/**
 * Implements the forward view technique.
 * 
 */
public class ForwardView extends AbstractView {

	@Override
	public void show(ViewHelper viewHelper, ContextObject contextObject) 
			throws ServletException, IOException {
		// The next page is resolved by the request's dispatcher; it must be set before show is
		// called.
		contextObject.getRequest().
			getRequestDispatcher(getNext()).
				forward(contextObject.getRequest(), contextObject.getResponse());
	}

}
