package edu.garvenex.myst.view.taglib;

import edu.garvenex.myst.auxiliary.Constants;
import edu.garvenex.myst.auxiliary.RegExTools;
import edu.garvenex.myst.exception.NoParameterException;
import edu.garvenex.myst.exception.NoPathException;
import edu.garvenex.myst.exception.WrongPatternException;
import edu.garvenex.myst.view.ViewHelper;

import java.util.Locale;
import java.util.logging.Logger;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * Creates a loop over a collection.
 * 
 */
public class IterTag extends TagSupport {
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
	
	static Logger logger = Logger.getLogger(IterTag.class.getName());

	/**
	 * The collection.
	 */
	Object[] realVector;
	
	/**
	 * The size of the collection.
	 */
	private int numIter;
	
	/**
	 * The position in the actual iteration.
	 */
	private int position;
	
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
			// The value must be an Object[]. ViewHelper turns arrays and collections into that;
			// any other type throws ClassCastException.
			realVector = getVector();
		} catch (WrongPatternException e) {
			throw new JspException(e.getLocalizedMessage(), e);
		} catch (NoPathException e) {
			throw new JspException(e.getLocalizedMessage(), e);
		}
		if (realVector == null) {
			NoParameterException excp = new NoParameterException(element);
			// When nothing is found, var holds the localized error text and the body is skipped.
			pageContext.setAttribute(var, excp.getLocalizedMessage((Locale)pageContext.getSession().getAttribute(Constants.LOCALIZATION)));
			return SKIP_BODY;
		}
		position = 0;
		numIter = realVector.length;
		if (numIter == 0) {
			return SKIP_BODY;
		}
		// var holds a path expression for nested tags, not the element itself. For element "items"
		// the first pass gives "items[0]".
		pageContext.setAttribute(var, element + "[" + position + "]");
		return EVAL_BODY_INCLUDE;
	}
	
	/**
	 * Returns the vector corresponding with the supplied string.
	 * 
	 * @return the vector or <code>null</code>
	 */
	private Object[] getVector() throws WrongPatternException, NoPathException {
		// Requires a ViewHelper stored in the session as "viewHelper".
		viewHelper = (ViewHelper) pageContext.getSession().getAttribute(Constants.VIEWHELPER);
        return (Object[])RegExTools.getElement(element, viewHelper.getParametersMap());
	}
	
	public int doAfterBody() {
		// Advances until the last index. Three elements give passes 0, 1 and 2.
		if (position < (numIter - 1)) {
			position++;
			pageContext.setAttribute(var, element + "[" + position + "]");
			return EVAL_BODY_AGAIN;
		}
		return SKIP_BODY;
	}
	
}
