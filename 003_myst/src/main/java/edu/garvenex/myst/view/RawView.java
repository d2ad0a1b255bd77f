/*
 * Writes a given text straight into the HTTP response as ISO-8859-1 HTML, without going through
 * any page.
 */
package edu.garvenex.myst.view;

import edu.garvenex.myst.core.ContextObject;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

/**
 * A raw answer.
 * 
 */
public class RawView {

	public void show(String text, ContextObject contextObject) throws ServletException, IOException {
		HttpServletResponse response = contextObject.getResponse();
        // Discards any buffered output and headers first, so the text becomes the whole body; the
        // servlet API forbids this once the response is committed.
        response.reset();

        response.setContentType("text/html;charset=iso-8859-1");
        ServletOutputStream out = response.getOutputStream();
        out.println(text);
        out.close();
	}

}
