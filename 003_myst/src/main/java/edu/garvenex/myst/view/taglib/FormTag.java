/*
 * Writes one value, picked by a path expression from the parameter map of the view helper kept in
 * the session, into the page as escaped HTML. A pattern error, a path error or a null result is
 * replaced by a message localized with the session's locale, which is escaped and written instead.
 * The body is never evaluated.
 */
package edu.garvenex.myst.view.taglib;

import edu.garvenex.myst.auxiliary.Constants;
import edu.garvenex.myst.auxiliary.RegExTools;
import edu.garvenex.myst.exception.NoParameterException;
import edu.garvenex.myst.exception.NoPathException;
import edu.garvenex.myst.exception.WrongPatternException;
import edu.garvenex.myst.view.ViewHelper;

import java.util.Locale;
import java.util.Objects;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Manages requests like Form.
 * 
 */
public class FormTag extends TagSupport {
	// Attributes
	private static final long serialVersionUID = 7581585970831122828L;
	
	/**
	 * Request to search in view helper.
	 */
	private String element;
	
	/**
	 * Re-read from the session on each lookup.
	 */
	private ViewHelper viewHelper;
	
	
	// Methods
	public void setElement(String anElement) {
		this.element = anElement;
	}

	/*
	 * Implementation of the interface Tag
	 */
	public int doStartTag() throws JspException {
		String salida;
		try {
			// A null here means the path resolved to no value.
			salida = getElement();
		} catch (WrongPatternException e) {
			salida = e.getLocalizedMessage((Locale)pageContext.getSession().getAttribute(Constants.LOCALIZATION));
		} catch (NoPathException e) {
			salida = e.getLocalizedMessage((Locale)pageContext.getSession().getAttribute(Constants.LOCALIZATION));
		}
		// Reports the missing element by the path expression given to the tag.
		if (salida == null) {
			NoParameterException excp = new NoParameterException(element);
			salida = excp.getLocalizedMessage((Locale)pageContext.getSession().getAttribute(Constants.LOCALIZATION));
		}
		try {
	        // Escaping covers both real values and messages, so neither can inject markup.
	        pageContext.getOut().write(escapeHtml(salida)); // Introduce el resultado en el gestor de salida.
	        return SKIP_BODY;
		} catch (Exception excp) {
			throw new JspException(excp);
		}
	}
	
	/**
	 * Escapes the five HTML-special characters; text must not be null. Example: "a<b & 'c'"
	 * becomes "a&lt;b &amp; &#39;c&#39;".
	 */
	private static String escapeHtml(String text) {
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
	private String getElement() throws WrongPatternException, NoPathException {
		// A ViewHelper must be in the session under Constants.VIEWHELPER.
		viewHelper = (ViewHelper) pageContext.getSession().getAttribute(Constants.VIEWHELPER);
        // The null default keeps a missing value as null instead of the text "null", so doStartTag
        // can tell it apart and write a message.
        return Objects.toString(RegExTools.getElement(element, viewHelper.getParametersMap()), null);
	}
}
