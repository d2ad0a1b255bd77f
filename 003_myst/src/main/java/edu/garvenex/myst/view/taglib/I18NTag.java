package edu.garvenex.myst.view.taglib;

import edu.garvenex.myst.auxiliary.Constants;
import edu.garvenex.myst.international.I18N;

import java.io.IOException;
import java.util.Locale;
import java.util.logging.Logger;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * A tag extension to provide easy access to language resources.
 * <p>
 * Since several properties files can be associated to a same objects set,
 * the bundle name must be completely specified.
 * Please note that if you give an incorrect file name, the string passed
 * to the tag will be used directly as output string.
 *  
 */
public class I18NTag extends TagSupport {
	//*************************************************************************
	// Attributes
	//*************************************************************************
	private static final long serialVersionUID = -2883933402713294940L;
	static Logger logger = Logger.getLogger(I18NTag.class.getName());

	/**
	 * Name of the resource to use.
	 */
	private String message;
	
	/**
	 * Name of the bundle to be used .
	 */
	private String bundle;
	
	//*************************************************************************
	// Properties
	//*************************************************************************
	/**
	 * Sets the name of the message to be used.
	 * 
	 * @param newValue message to be used
	 */
	public void setMessage(String newValue) {
		this.message = newValue;
	}

	/**
	 * Sets the name of the Bundle to be used.
	 * 
	 * @param newValue name of the bundle
	 */
	public void setBundle(String newValue) {
		this.bundle = newValue;
	}

	//*************************************************************************
	// Methods
	//*************************************************************************
	/*
	 * Implementación de la interfaz Tag
	 */
	/**
	 * Implements the tasks needed to write the body of the tag on the page.
	 * 
	 * @return information about how to continue
	 * @see javax.servlet.jsp.tagext.Tag#doStartTag()
	 */
	public int doStartTag() throws JspException {
		// The outer try only wraps the write to the page. Lookup failures are handled inside.
		try {
			String result;
			try {
				// Any failure, such as a missing or null bundle name, an absent key or a
				// non-String value, falls back to the message key itself. The key then becomes the
				// visible text.
				result = getMessage();
			} catch (Exception exc) {
				logger.info("Imposible acceder al bundle " + bundle);
				// Only the bundle name is logged, not the cause.
				result = message;
			}
	        // Escribe el resultado en el gestor de respuesta
	        pageContext.getOut().write(result);
	        return SKIP_BODY;
		} catch (IOException excp) {
			// Keeps the original IOException as the cause.
			throw new JspException(excp.getLocalizedMessage(), excp);
		}
	}
	
	/**
	 * Returns the message to put in the output.
	 * 
	 * @return string with the message
	 */
	private String getMessage() throws Exception {
		Locale locale;
		// A locale chosen in the session takes precedence. Otherwise the request locale is used,
		// which the servlet container takes from Accept-Language, or the server default when that
		// header is absent.
		if (pageContext.getSession().getAttribute(Constants.LOCALIZATION) == null) {
			// Si no hay ningún lenguaje activo en la sesión, se establece por defecto.
			locale = pageContext.getRequest().getLocale();
		} else {
			// El lenguaje ya ha sido seleccionado por el usuario
			locale = (Locale)pageContext.getSession().getAttribute(Constants.LOCALIZATION);
		} 
		// bundle must be the complete base name, since several property files may serve the same
		// objects.
		return I18N.getString(bundle, message, locale);
	}

}
