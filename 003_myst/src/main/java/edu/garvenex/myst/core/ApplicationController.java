package edu.garvenex.myst.core;

import edu.garvenex.myst.auxiliary.Constants;
import edu.garvenex.myst.auxiliary.FormTools;
import edu.garvenex.myst.configuration.xml.CommandData;
import edu.garvenex.myst.configuration.xml.ErrorData;
import edu.garvenex.myst.configuration.xml.FilterData;
import edu.garvenex.myst.configuration.xml.FilterNameData;
import edu.garvenex.myst.configuration.xml.FilterNameMapper;
import edu.garvenex.myst.configuration.xml.FormData;
import edu.garvenex.myst.configuration.xml.MystConfiguration;
import edu.garvenex.myst.configuration.xml.ViewData;
import edu.garvenex.myst.exception.FilterException;
import edu.garvenex.myst.exception.FormLoadException;
import edu.garvenex.myst.exception.MystException;
import edu.garvenex.myst.exception.NoGlobalHandlerException;
import edu.garvenex.myst.exception.NoViewException;
import edu.garvenex.myst.exception.NotSuchCommandException;
import edu.garvenex.myst.exception.NotSuchFormException;
import edu.garvenex.myst.exception.handler.ExceptionHandler;
import edu.garvenex.myst.view.RawView;
import edu.garvenex.myst.view.View;
import edu.garvenex.myst.view.ViewHelper;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.servlet.ServletException;

/**
 * Application controller.
 * 
 */
public class ApplicationController
	{	
		/**
		 * Logs under the FrontController logger name, so messages from both classes go to the same
		 * logger.
		 */
		static Logger logger = Logger.getLogger(FrontController.class.getName());
		/**
		 * Data application configuration.
		 */
		private MystConfiguration applicationConfiguration;
		
		/**
		 * Constructor.
		 * 
		 * @param applicationConfiguration Data application configuration.
		 */
		public ApplicationController(MystConfiguration applicationConfiguration)
			{
				// The configuration is read on every request; this class keeps no other state
				// between requests.
				this.applicationConfiguration = applicationConfiguration;
			}
		
		/**
		 * Process request.
		 * 
		 * @param contextObject Object of context with attributes of request and response.
		 * 
		 * @throws ServletException
		 * @throws IOException
		 */
		public void process(ContextObject contextObject)
			throws ServletException, IOException
			{
				// Declared outside the try so handleExceptions receives null when the command
				// lookup itself fails, and then only the global error handlers are searched.
				CommandData commandData = null;
				Object form = null;
				String result = null;
				try
					{
						commandData = this.getCommand(contextObject); // Get command.
						form = this.getForm(commandData.getForm(), contextObject); // Get form.
						// Pre-filters run after the form is loaded and receive the form; a FAIL
						// stops the request before the command runs.
						this.preFilters(commandData, form, contextObject); // Apply pre-filters.
						// The command class is loaded by name on each request; a missing class
						// reaches the error handlers as ClassNotFoundException.
						result = this.launchProcess(Class.forName(commandData.getClazz()), form, contextObject); // Execute command.
						// Post-filters receive the ViewHelper held by the context at this point,
						// not the form.
						this.postFilters(commandData, contextObject.getViewHelper(), contextObject); // Apply post-filters.
						// A result with no entry in the command's views falls back to the global
						// views in createView.
						this.createView(commandData.getViews().get(result), commandData, result, contextObject); // Create the view.
					}
				catch (Throwable e)
					{
						// Catches Throwable, so errors as well as exceptions from any step,
						// including rendering the view, go to the configured handlers.
						this.handleExceptions(e, commandData, contextObject); // Handle all exceptions.
					}
			}
		
		/**
		 * Get the command with the specified name in the pattern of the request.
		 * 
		 * @param contextObject Object of context with attributes of request and response.
		 * 
		 * @return The command following the pattern.
		 * 
		 * @throws NotSuchCommandException If the command does not exist for that pattern.
		 */
		private CommandData getCommand(ContextObject contextObject)
			throws NotSuchCommandException
			{
				// Path info is used as the key as returned, with its leading slash; only when it
				// is empty is the name taken from the servlet path.
				String path = getRequestPath(contextObject);
				CommandData result = applicationConfiguration.getCommands().get(path);
				if (result == null)
					{
						logger.info("El comando " + path + " no existe.");
						throw new NotSuchCommandException(path);
					}
				return result;
			}
		
		/**
		 * Get an fill the form with the specified name in the command that request is th and
		 * establish for this the context with the request and response.
		 * 
		 * @param formName Form name if the form is not null.
		 * @param contextObject Object of context with attributes of request and response.
		 * 
		 * @return Get form in contexts with the request and the response or null if not have form associated.
		 * 
		 * @throws Exception Errors with the creation the form, not exists o execute the constructor.
		 */
		private Object getForm(String formName, ContextObject contextObject)
			throws Exception
			{
				Object form = null;
				FormData formData = null;
				
				// With no form name the command gets no form, and setFormBean is never called on
				// it.
				if (formName != null)
					{
						formData = applicationConfiguration.getForms().get(formName);
						if (formData == null)
							{
								logger.info("El formulario " + formName + " debe ser correctamente definido y asignado a su comando en el archivo de configuración.");
								throw new NotSuchFormException(formName);
							}
						Class<?> cls;
						try
							{
								cls = Class.forName(formData.getClazz());
								// The form class needs an accessible no-argument constructor.
								form = cls.newInstance();
								logger.info("Creado formulario de clase: " + cls.getName());
							}
						catch (ClassNotFoundException e)
							{
								logger.info("La clase " + formData.getClazz() + " no existe en la aplicación.");
								throw e;
							}
						catch (Exception e)
							{
								// Any other creation failure, such as a missing or inaccessible
								// constructor, is logged with this message and rethrown.
								logger.info("El método de creación de la clase " + formData.getClazz() + " no es accesible.");
								throw e;
							}
						logger.info("Cargando parámetros en formulario " + formData.getClazz());
						FormTools.mapToForm(form, contextObject.getRequest().getParameterMap(), contextObject); // We asign the parameters of the map to the form.
						// The exception list is new for each request and nothing adds to it before
						// this point, so any entry here was recorded while loading the request
						// parameters.
						if (!contextObject.getExceptions().isEmpty())
							{
								throw new FormLoadException(form.getClass().getName());
							}
						try
							{
								logger.info("Asignando el contexto al comando " + cls.getName());
								// setContextObject is optional on forms; any failure of the lookup
								// or of the call itself is logged and ignored.
								Method method = cls.getMethod("setContextObject", new Class<?>[] {ContextObject.class}); // Search the method to set the context.
								method.invoke(form, contextObject); // Execute to set the context.
							}
						catch (Exception e)
							{
								logger.info("La clase " + form.getClass().getName() + " no utiliza un ContextObject.");
							} // End try to set the context if don't exits the method don't need it.
						return form;
					} // End if formName.
				return null;
			}
		
		/**
		 * Instantiate a process (Command, Filter or View) with the form into the request, give for the views to show information in
		 * front-end, give it to the commands to obtain the information and execute it.
		 * 
		 * @param cls Class of the process.
		 * @param form Form associated to the process.
		 * @param contextObject The context of the application.
		 * 
		 * @return Result of the process execution.
		 * 
		 * @throws Throwable Execution error of the process.
		 */
		@SuppressWarnings("unchecked")
		private String launchProcess(Class<?> cls, Object form, ContextObject contextObject) 
			throws Throwable
			{
				Method method = null;
				// getMethod matches parameter types exactly, so setFormBean must be declared with
				// an Object parameter, not a narrower type.
				Class<?>[] formBean = new Class[] {Object.class};
				Object command = null;
				ViewHelper viewHelper = null;
				String result = null;
				
				command = cls.newInstance();
				if (form != null)
					{
						logger.info("Asignando formulario " + form.getClass().getName() + " a comando " + cls.getName());
					    // Not caught here: a process that receives a form but has no setFormBean
					    // fails the request.
					    method = cls.getMethod("setFormBean", formBean);
							method.invoke(command, form);
					} // End if form is not null.
				try
					{
						logger.info("Asignando helper a comando " + cls.getName());
						// The ViewHelper is created only when the class declares setViewHelper; it
						// is not stored in the context here.
						method = cls.getMethod("setViewHelper", ViewHelper.class); // Search the method to set helper to the command.
						// We create the ViewHelper, are the views which use the ViewHelper if the command don't define viewHelper we don't create the helper.
						viewHelper = new ViewHelper(contextObject);
						// Only NoSuchMethodException is caught; an exception thrown inside the
						// setter propagates still wrapped in InvocationTargetException.
						method.invoke(command, viewHelper); // Set the helper.
					}
				catch (NoSuchMethodException e)
					{
						logger.info("La clase " + cls.getName() + " no define un ViewHelper.");
					} // End try get the view helper.
				try
					{
						logger.info("Asignando el contexto al comando " + cls.getName());
						method = cls.getMethod("setContextObject", ContextObject.class); // Search the method to set the context.
						method.invoke(command, contextObject); // Execute to set the context.
					}
				catch (NoSuchMethodException e)
					{
						logger.info("La clase " + cls.getName() + " no utiliza el contexto.");
					} // End try to set the context.
				try
					{
						Class<?>[] noparams = new Class[0];
						logger.info("Inicio de ejecución de acción.");
						// getDeclaredMethod finds only an execute declared by cls itself; one
						// inherited from a superclass is not found.
						method = cls.getDeclaredMethod("execute", noparams); // Search the execute method.
						// The returned String selects the view in process or decides the chain in
						// filterChain. The cause of an InvocationTargetException is rethrown so
						// that error handlers match the command's own exception type.
						result = (String)method.invoke(command, (Object[])null); // Execute command.
						logger.info("Fin de ejecución del comando " + cls.getName() + ", con resultado " + result);
						return result; // Return the result of the execution.
					}
				catch (InvocationTargetException e)
					{
						// Get the real exception from the invocation target exception.
						throw e.getCause();
					} // End try to execute the command and get his result.
			} // End launchProcess.
		
		/**
		 * Create and show the view with the specified name.
		 * 
		 * @param viewData Data of the view associated to the result.
		 * @param commandData Data command.
		 * @param result Result of the command.
		 * @param contextObject Object of context with attributes of request and response.
		 * 
		 * @throws Exception if the view don't exists or is error of instantiation or to show the view.
		 */
		@SuppressWarnings("unchecked")
		private void createView(ViewData viewData, CommandData commandData, String result, ContextObject contextObject)
			throws Exception
			{
				Class<View> viewClass;
				View view = null;
				
				// If is not exists the view in the command get by the result he search a global one.
				if (viewData == null)
					{
						logger.info("El comando " + commandData.getClazz() + " con resultado " + result + " no tiene una vista asociada.");
						// Global views are optional; without them a missing local view ends in
						// NoViewException.
						if (applicationConfiguration.getGlobalViews() != null)
							{
								viewData = applicationConfiguration.getGlobalViews().get(result);
							}
					}
				if (viewData == null)
					{
						logger.info("El resultado " + result + " del comando " + commandData.getName() + " no tiene ninguna vista local o global asociada");
						throw new NoViewException(result, commandData.getName());
					}				     			
				// Obtain the class of the view.
				viewClass = (Class<View>)Class.forName(viewData.getClazz());
				// The view class needs an accessible no-argument constructor.
				view = viewClass.newInstance();
				// Show the view.
				this.showView(view, viewData.getParameters(), contextObject);
			} // End createView.
		
		/**
		 * Asign the parameters to the view and throws the display view instruction.
		 * 
		 * @param view The view to display.
		 * @param parameters The parameters.
		 * @param contextObject Object of context with attributes of request and response.
		 * 
		 * @throws Exception Error setting parameters or error display the view.
		 * @throws MystException If there are errors loading the form the parameters.
		 */
		private void showView(View view, Map<String, String> parameters, ContextObject contextObject)
			throws Exception, MystException
			{
				// We transform the type of the parameters to be used when loading the form of the view.
				Map<String, String []> aux = new HashMap<String, String []>(); // Struct to load them in the from of the view.
				// Each configured value is wrapped in a one-element array to match the shape of a
				// request parameter map: key k with value v becomes k mapped to {v}.
				for (Map.Entry<String, String> entry : parameters.entrySet()) 
					{
						String [] value = new String[] {entry.getValue()};
						aux.put(entry.getKey(), value);
						logger.info("Parámetro: " + entry.getKey() + " - Valor: " + value[0]);
					}				
				// Load the parameters in the form of the view.
				logger.info("Carga de los parámetros de la vista.");
				// Counts are compared instead of testing for an empty list because the list may
				// already hold entries, such as the exception being handled when called from
				// handleExceptions.
				int currentExceptions = contextObject.getExceptions().size(); // Number of exceptions before loading the parameters.
				FormTools.mapToForm(view, aux, contextObject); // Carga el formulario de la vista. 
				if (currentExceptions != contextObject.getExceptions().size())
					{
						throw new FormLoadException(view.getClass().getName()); // The call is controlled inside the catch and treated.
					}
				view.show(contextObject.getViewHelper(), contextObject); // La vista es mostrada.
			} // End showView.
		
		/**
		 * Management of the exceptions in the application.
		 * 
		 * @param exception The exception to handling by the global handlers.
		 * @param commandData Data of the command that was being processed, or null.
		 * @param contextObject Object of context with attributes of request and response.
		 * 
		 * @throws ServletException
		 * @throws IOException 
		 */
		private void handleExceptions(Throwable exception, CommandData commandData, ContextObject contextObject)
			throws ServletException, IOException
			{
				ExceptionHandler handler = null;
				Class<ExceptionHandler> exceptionHandler;
				Map<String, ErrorData> errorMap = null;
				ErrorData errorData = null;
				
				if (commandData != null)
					{
						errorMap = commandData.getErrors();
					}
				// Every entry is checked and the last match wins, so with several matching types
				// the outcome depends on the map's iteration order, not on which type is most
				// specific.
				if (errorMap != null)
					{
						// Find error data.
						ErrorData aux = null;
						for (Map.Entry<String, ErrorData> entry : errorMap.entrySet()) 
							{
								aux = entry.getValue();
								try
									{
										// isInstance also matches subclasses of the configured
										// type.
										if (Class.forName(aux.getType()).isInstance(exception))
											{
												errorData = aux;
											}
									}
								catch (Exception e)
									{
										// A type name that cannot be loaded is recorded and later
										// passed to the handler together with the original
										// exception.
										contextObject.addException(e);
									}
							}
					}
				// Global handlers are consulted only when no command-level handler matched.
				if (errorData == null)
					{
						if (commandData != null)
							{
								logger.info("El comando " + commandData.getClazz() + " con excepción " + exception + " no tiene un gestor asociado.");
							}
						// Otherwise use the global error handlers.
						errorMap = applicationConfiguration.getGlobalErrors();
						if (errorMap != null)
							{
								// Find error data from global errors
								ErrorData aux = null;
								for (Map.Entry<String, ErrorData> entry : errorMap.entrySet()) 
									{
										aux = entry.getValue();
										try
											{
												if (Class.forName(aux.getType()).isInstance(exception))
													{
														errorData = aux;
													}
											}
										catch (Exception e)
											{
												contextObject.addException(e);
											}
									}
							}
					} // End if obtain global errors.
				try
					{
						if (errorData == null)
							{
								logger.info("La excepción " + exception + " no tiene ningún gestor global asociado.");
								throw new NoGlobalHandlerException(exception.getClass().getName());
							}
					    exceptionHandler = (Class<ExceptionHandler>)Class.forName(errorData.getClazz());
					    handler = exceptionHandler.newInstance();
					    // The original exception is appended after any class-loading failures
					    // recorded above, and the handler receives the whole list.
					    contextObject.addException(exception);
					    View view = handler.handle(contextObject.getExceptions(), contextObject); // The handler get the view to show.
							this.showView(view, errorData.getParameters(), contextObject);
					}
				catch (Exception e)
					{
						// Last resort when no handler matches or the handler path fails: a
						// MystException is shown as its message localized for the context,
						// anything else as its stack trace.
						RawView finalView = new RawView();						
						if (e instanceof MystException)
							{
								finalView.show(((MystException)e).getLocalizedMessage(contextObject.getLocalization()), contextObject);		
							}
						else
							{
								logger.info("Falla mostrar errores.");
								StringWriter errors = new StringWriter();
								e.printStackTrace(new PrintWriter(errors));
								finalView.show(errors.toString(), contextObject);
							}
					} // End try create and launch the view of the handler get and the class to handler.
			} // End handleExceptions.
		
		/**
		 * Apply pre-filters.
		 * 
		 * @param command The command which it need to apply filters.
		 * @param form Form asociated with the command.
		 * @param contextObject Object of context with attributes of request and response.
		 * 
		 * @throws FilterException If any filter fail to pass. He has failed if it returns a value 'FAIL'.
		 * @throws NotSuchCommandException If he filter does not exist.
		 * @throws Throwable Any error raised by a filter.
 		 */
		private void preFilters(CommandData command, Object form, ContextObject contextObject)
			throws Throwable
			{
				FilterNameMapper filterMapper = command.getPreFilters();
				if (filterMapper != null)
					{
						// Pre-filters receive the form through setFormBean; with no form,
						// setFormBean is not called.
						this.filterChain(filterMapper.getFilter(), applicationConfiguration.getFilters(), form, contextObject);
					}
			}
		
		/**
		 * Apply post-filters.
		 * 
		 * @param command The command which it need to apply filters.
		 * @param viewHelper The viewHelper of the command which it need to apply filters.
		 * @param contextObject Object of context with attributes of request and response.
		 * 
		 * @throws FilterException If any filter fail to pass. He has failed if it returns a value 'FAIL'.
		 * @throws NotSuchCommandException If he filter does not exist.
		 * @throws Throwable Any error raised by a filter.
		 */
		private void postFilters(CommandData command, ViewHelper viewHelper, ContextObject contextObject)
			throws Throwable
			{
				FilterNameMapper filterMapper = command.getPostFilters();
				if (filterMapper != null)
					{
						// The ViewHelper is passed in the form argument, so post-filters receive
						// it through setFormBean.
						this.filterChain(filterMapper.getFilter(), applicationConfiguration.getFilters(), viewHelper, contextObject);
					}
			}
		
		
		/**
		 * Launch the filters in order until one of them does not return 'SUCCESS'.
		 * 
		 * @param filterList Obtain the data of the filter.
		 * @param filters Configured filters by name.
		 * @param form Form asociated with the command.
		 * @param contextObject Object of context with attributes of request and response.
		 * 
		 * @throws FilterException If he filter has failed.
		 * @throws NotSuchCommandException If he filter does not exist.
		 * @throws Throwable Any error raised by a filter.
		 */
		private void filterChain(List<FilterNameData> filterList, Map<String, FilterData> filters, Object form, ContextObject contextObject)
			throws Throwable
			{
				// An empty chain leaves SUCCESS and passes without running anything.
				String result = Constants.SUCCESS; // Default value.
				FilterNameData filter = null;
				
				if (!filterList.isEmpty()) // Filter chain not null.
					{
						Iterator<FilterNameData> iter = filterList.iterator();
						// Stops at the first result other than SUCCESS, but only FAIL throws.
						// Example: if filter A returns SUCCESS and B returns OK, C never runs and
						// the request continues without error.
						while ((iter.hasNext()) && (result.equals(Constants.SUCCESS)))
							{
								filter = iter.next();
								result = this.launchFilter(filter, filters, form, contextObject);
							}
					} // End filter chain or one filter does not return success.
				if (result.equals(Constants.FAIL))
					{
						// filter is set here, since FAIL can only come from a filter that was
						// launched.
						logger.info("El filtro " + filter.getName() + " ha devuelto un resultado erróneo.");
						throw new FilterException(filter.getName());
					}
			} // End filterChain.
		
		/**
		 * Instantiate the filter and launch it.
		 * 
		 * @param filterName Obtain the data of the filter.
		 * @param filters Configured filters by name.
		 * @param form Form asociated with the command.
		 * @param contextObject Object of context with attributes of request and response.
		 * 
		 * @return Result of the filter execution.
		 * 
		 * @throws ClassNotFoundException Do not exist the filter class.
		 * @throws NotSuchCommandException Do not exist the configuration for the filter.
		 * @throws Throwable Any error raised by the filter.
		 */
		private String launchFilter(FilterNameData filterName, Map<String, FilterData> filters, Object form, ContextObject contextObject)
			throws Throwable
			{
				FilterData applyFilter;
				String filter = null;
				String result = Constants.FAIL;
				
				applyFilter = filters.get(filterName.getName());
				try
					{
						logger.info("Aplicando filtro: " + filterName.getName());
						if (applyFilter == null)
							{
								logger.info("El filtro " + filterName.getName() + " no existe.");
								// A name missing from the filter configuration is reported with
								// NotSuchCommandException.
								throw new NotSuchCommandException(filterName.getName());
							}
						filter = applyFilter.getClazz();
						// Filters run through launchProcess like commands, so they get the same
						// setters and must declare their own execute.
						result = this.launchProcess(Class.forName(filter), form, contextObject);
						logger.info("Fin de ejecución del filtro " + filterName.getName() + ", con resultado " + result);
						return result;
					}
				catch (ClassNotFoundException e)
					{
						logger.info("La clase " + filter + " no existe en la aplicación.");
						throw e;
					} // End try to instantiate a filter 
			} // End launchFilter.
		
			/**
			 * Get request path.
			 * 
			 * @param contextObject Object of context with attributes of request and response.
			 * 
			 * @return The request path.
			 */
			private String getRequestPath(ContextObject contextObject)
				{
					String path = contextObject.getRequest().getPathInfo();
					logger.info("Petición recibida de " + path);
					// Example: servlet path "/app/login.do" gives "login". The servlet path must
					// contain a dot after its last slash, otherwise substring throws.
					if ((path == null) || (path.length() <= 0))
						{
							path = contextObject.getRequest().getServletPath();
							path = path.substring((path.lastIndexOf("/") + 1), (path.lastIndexOf(".")));
							logger.info("Comando: " + path);
						}
					return path;
				} // End getRequestPath.
	} // End class ApplicationController.
