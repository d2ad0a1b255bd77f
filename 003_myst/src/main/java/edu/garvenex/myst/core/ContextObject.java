package edu.garvenex.myst.core;

import edu.garvenex.myst.auxiliary.Constants;
import edu.garvenex.myst.view.ViewHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Class to storage the context of the internal application: the session and the request.
 *
 */
public class ContextObject
	{	
		/**
		 * Object of the request from the Servlet.
		 */
		private HttpServletRequest request;
		/**
		 * Object's of response to the Servlet.
		 */
		private HttpServletResponse response;
		/**
		 * Object's of venue to application by the Servlet.
		 */
		private ServletContext servletContext;
		/**
		 * Localization of the application. When set the localization set every translate of the configuration to this localization.
		 * When obtain the application localization get the user locality.
		 */
		private Locale localization;
		/**
		 * Set the viewHelper for the session.
		 */
		private ViewHelper viewHelper;
		/**
		 * Events throwed.
		 */
		private List<Throwable> exceptions;
		
		/**
		 * Constructor and initialization of the object parameters that are saved for this object.
		 * 
		 * @param request Object's of request to the Servlet.
		 * @param response Object's of response to the Servlet.
		 * @param servletContext Object's of venue to application by the Servlet.
		 */
		public ContextObject(HttpServletRequest request, HttpServletResponse response, ServletContext servletContext)
			{
				this.request = request;
				this.response = response;
				this.servletContext = servletContext;
				// Null until setViewHelper is called during this request.
				this.viewHelper = null;
				// Set the localization of the user (was saved in the last sessions when it touch that localization).
				if (request.getSession().getAttribute(Constants.LOCALIZATION) == null)
					{
						// request.getLocale() comes from the Accept-Language header, or the server
						// default when the header is absent.
						this.setLocalization(request.getLocale());
					}
				else
					{
						this.setLocalization((Locale)(request.getSession().getAttribute(Constants.LOCALIZATION)));
					}
			} // End constructor.
		
		/**
		 * Get object's of request to the Servlet.
		 * 
		 * @return Object's of request.
		 */
		public HttpServletRequest getRequest()
			{
				return request;
			}
		
		/**
		 * Get object's of response to the Servlet.
		 * 
		 * @return Object's of response.
		 */
		public HttpServletResponse getResponse()
			{
				return response;
			}
		
		/**
		 * Get object's of venue to application by the Servlet.
		 * 
		 * @return ServletContext.
		 */
		public ServletContext getServletContext()
			{
				return servletContext;
			}
		
		/**
		 * Get object's of session to request.
		 * 
		 * @return HttpSession.
		 */
		public HttpSession getSession()
			{
				return request.getSession();
			}
	
		/**
		 * Get the localization of the application. By the default the localization if the user localization.
		 * 
		 * @return Localization of the application.
		 */
		public Locale getLocalization() 
			{
				return localization;
			}		
		
		/**
		 * Set the localization of the application for this user and save in the request and session.
		 * 
		 * @param localization Locality to set the application.
		 */
		public void setLocalization(Locale localization)
			{
				// Stored in the session so later requests reuse it, and as a request attribute so
				// views of this request can read it.
				request.getSession().setAttribute(Constants.LOCALIZATION, localization);
				request.setAttribute(Constants.LOCALIZATION, localization);
				this.localization = localization;
			}
		
		/**
		 * Set the viewHelper to save in session for next request.
		 * 
		 * @param viewHelper The viewHelper.
		 */
		public void setViewHelper(ViewHelper viewHelper) 
			{
				this.viewHelper = viewHelper;
				// getViewHelper reads only the field, so a new ContextObject starts with null even
				// when the session already holds a helper.
				request.getSession().setAttribute(Constants.VIEWHELPER, viewHelper);
			}
		
		/**
		 * Get the viewHelper.
		 * 
		 * @return The viewHelper.
		 */
		public ViewHelper getViewHelper()
			{
				return this.viewHelper;
			}

		/**
		 * Add an exception, creating the list if not exists yet.
		 * 
		 * @param exception The throwable exception.
		 */
		public void addException(Throwable exception)
			{
				// Created lazily; getExceptions never returns null either.
				if (exceptions == null)
					{
						this.exceptions = new ArrayList<Throwable>();
					}
				this.exceptions.add(exception);
			}

		/**
		 * Get the exceptions and create the list if not exists yet.
		 * 
		 * @return The list of exceptions thrown.
		 */
		public List<Throwable> getExceptions()
			{
				if (this.exceptions == null)
					{
						this.exceptions = new ArrayList<Throwable>();
					}
				// Returns the live list, so entries added by callers are seen by later checks such
				// as the count comparison in ApplicationController.showView.
				return this.exceptions;
			}
	
	} // End class ContextObject.
