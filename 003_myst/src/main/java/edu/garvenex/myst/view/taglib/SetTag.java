/*
 * Stores in page scope, under the name given by var, the string form of a value picked by a path
 * expression from the parameter map of the view helper kept in the session. Pattern and path
 * errors become JspExceptions, and the body is skipped.
 */
package edu.garvenex.myst.view.taglib;

import edu.garvenex.myst.auxiliary.Constants;
import edu.garvenex.myst.auxiliary.RegExTools;
import edu.garvenex.myst.exception.NoPathException;
import edu.garvenex.myst.exception.WrongPatternException;
import edu.garvenex.myst.view.ViewHelper;

import java.util.logging.Logger;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Makes one attribute available to the page researcher.
 * 
 */
public class SetTag extends TagSupport {
	// Attributes
	private static final long serialVersionUID = 7581585970831122828L;
	/**
	 * Name of the variable.
	 */
	private String var;
	
	/**
	 * Request to search in view helper.
	 */
	private String element;
	
	private ViewHelper viewHelper;
	
	static Logger logger = Logger.getLogger(SetTag.class.getName());
	
	
	// Methods
	public void setVar(String aVariable) {
		this.var = aVariable;
	}

	public void setElement(String anElement) {
		this.element = anElement;
	}

	/*
	 * Implementation of the interface Tag
	 */
	public int doStartTag() throws JspException {
		try {
			// An existing page attribute with the same name is replaced.
			pageContext.setAttribute(var, getObject());
			return SKIP_BODY;
		} catch (WrongPatternException e) {
			throw new JspException(e.getLocalizedMessage(), e);
		} catch (NoPathException e) {
			throw new JspException(e.getLocalizedMessage(), e);
		}
	}
	
	private String getObject() throws WrongPatternException, NoPathException {
		// A ViewHelper must be in the session under Constants.VIEWHELPER.
		viewHelper = (ViewHelper) pageContext.getSession().getAttribute(Constants.VIEWHELPER);
        // A null value becomes the text "null" here, so, unlike FormTag, no missing-parameter
        // message is produced.
        return String.valueOf(RegExTools.getElement(element, viewHelper.getParametersMap()));
	}
}
