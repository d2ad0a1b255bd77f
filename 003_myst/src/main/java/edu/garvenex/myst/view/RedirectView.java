/*
 * Renders a view by sending the browser a redirect to the next page, so it makes a fresh request.
 */
package edu.garvenex.myst.view;

import edu.garvenex.myst.core.ContextObject;

import java.io.IOException;

import javax.servlet.ServletException;

/**
 * Implements the redirect view technique.
 * 
 */
public class RedirectView extends AbstractView {

	@Override
	public void show(ViewHelper viewHelper, ContextObject contextObject) 
			throws ServletException, IOException {
		// The context path is put before next as is: for "/app" and "/list.jsp" the browser goes
		// to "/app/list.jsp".
		contextObject.getResponse().
				sendRedirect(contextObject.getRequest().getContextPath() + getNext());

	}

}
