package edu.garvenex.myst.core;

import edu.garvenex.myst.configuration.ConfigurationManager;
import edu.garvenex.myst.configuration.xml.MystConfiguration;

import java.io.IOException;
import java.util.logging.Logger;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Main servlet.
 * 
 */
public class FrontController extends HttpServlet 
	{
		/**
		 * Version serial ID.
		 */
		private static final long serialVersionUID = 1L;
		/**
		 * Same logger name as in ApplicationController, so both log to one logger.
		 */
		static Logger logger = Logger.getLogger(FrontController.class.getName());
		/**
		 * Object application controller.
		 */
		private ApplicationController applicationController;
		/**
		 * Object of application configuration
		 */
		private MystConfiguration applicationConfiguration;
		/**
		 * Resource manager.
		 */
		private ServletContext servletContext;
		
		/**
		 * Initialize the configuration of the application.
		 * 
		 * @throws ServletException
		 */
		public void init()
			throws ServletException
			{
				try
					{
						// Kept for building a ContextObject on each request.
						servletContext = this.getServletContext();
						// Load configuration.
						applicationConfiguration = ConfigurationManager.load(this.getServletConfig());
						// Create controller.
						applicationController = new ApplicationController(applicationConfiguration);
					}
				catch (Exception e)
					{
						// Rethrown, so the container marks the servlet unavailable.
						throw new ServletException(e);
					}
			} // End init.
		
		/**
		 * Process of the requests.
		 * 
		 * @param request
		 * @param response
		 * 
		 * @throws ServletException
		 * @throws IOException 
		 */
		protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException
			{
				try
					{
						// A new ContextObject is built per request, so its exception list and view
						// helper field do not carry over; only session attributes do.
						logger.info("Comienzo de la petición");
						// Context creation.
						ContextObject contextObject = new ContextObject(request, response, servletContext);
						// Process the request to controller.
						applicationController.process(contextObject);
					}
				finally
					{
						logger.info("Fin de la petición");
					}
			}

		/**
		 * Forward the request the doGet.
		 * 
		 * @param request
		 * @param response
		 * 
		 * @throws ServletException
		 * @throws IOException
		 */
		protected void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException
			{			
				// POST requests are handled exactly like GET.
				doGet(request, response);
			} // End doPost.
	} // End class FrontController.
