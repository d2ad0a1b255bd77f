package edu.garvenex.myst.view;

import edu.garvenex.myst.auxiliary.FormTools;
import edu.garvenex.myst.core.ContextObject;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * All view data.
 * 
 */
public class ViewHelper {
	// Attributes
	static Logger logger = Logger.getLogger(ViewHelper.class.getName());
	
	/**
	 * Models the view. The applicaction data is duplicated in this structure
	 * and translated to non-application objects.
	 */
	private Map<String, Object> parametersMap;
	
	/**
	 * Container of this ViewHelper.
	 * This field allows access to all caontainer data.
	 */
	private ContextObject contextObject;

	// Properties
	/**
	 * Returns the map of parameters.
	 * 
	 * @return map of parameters
	 */
	public Map<String, Object> getParametersMap() {
		return parametersMap;
	}

	/**
	 * Sets the container of the view.
	 * 
	 * @param aContextObject the container
	 */
	public void setContextObject(ContextObject aContextObject) {
		contextObject = aContextObject;
	}
	
	/**
	 * Returns the container of the view.
	 * 
	 * @return the <code>ContextObject</code> containing the view
	 */
	public ContextObject getContextObject() {
		return contextObject;
	}

	/**
	 * Sets the values to the parameters map.
	 * 
	 * @param values parameters
	 */
	public void setParametersMap(Map<String, Object> values) {
		parametersMap = values;
	}
	
	
	// Methods
	/**
	 * Just a formula. The important thing is generate an instance of the
	 * <code>ViewHelper</code> containing the proper view context.
	 */
	public ViewHelper(ContextObject aContextObject) {
		// aContextObject must not be null. The helper registers itself with it, so both refer to
		// each other.
		contextObject = aContextObject;
		contextObject.setViewHelper(this);
	}

	/**
	 * Adds a parameter to the view.
	 * The parameter is added to the map of parameters; if there is not
	 * one, a new instance of a <code>HashMap</code> is created.
	 * 
	 * @param name name of the parameter
	 * @param object parameter's value
	 */
	public void addParameter(String name, Object object) {
		// The map is created lazily, so getParametersMap returns null until a parameter is added
		// or a map is set.
		if (parametersMap == null) {
			parametersMap = new HashMap<>();			
		}
		try {
			// transform runs before put. On failure the key keeps its previous value, or stays
			// absent.
			parametersMap.put(name, transform(object));
		} catch (Exception exc) {
			// Transformation errors are collected in the context, not thrown to the caller.
			contextObject.addException(exc);
		}
		
	}

	/**
	 * Transforms and returns an object.
	 * 
	 * @param object input object
	 * @return output object
	 * @throws Exception whatever can happen
	 */
	private Object transform(Object object) throws Exception {
		if (object == null) {
			// Objeto nulo.
			return null;
		}
		if (FormTools.isPrimitive(object)) {
			// Tipo simple.
			return object;
		}
		if (object.getClass().isArray()) {
			logger.info("El objeto es un array");
			// The first non-null element decides the handling: if it is a form,
			// every element from there on is converted to a map and transformed;
			// otherwise every element from there on is transformed as it is.
			Object[] exit = new Object[Array.getLength(object)];
			// The output is always an Object[], also for primitive arrays, whose elements are
			// boxed by Array.get. Example: [null, formA, formB] gives [null, mapA, mapB].
			for (int j = 0; j < Array.getLength(object); j++) {
				if (Array.get(object, j) != null) {
					if (FormTools.isForm(Array.get(object, j))) {
						for (int i = j; i < Array.getLength(object); i++) {
							Array.set(exit, i, transform(FormTools.formToMap(Array.get(object, i))));
						}
					} else {
						for (int i = j; i < Array.getLength(object); i++) {
							Array.set(exit, i, transform(Array.get(object, i)));
						}
					}
					// Ends the outer loop, because the inner loop has already filled every
					// remaining slot.
					j = Array.getLength(object);
				} else {
					Array.set(exit, j, null);
				}
			}
			return exit;
		}
		if (object instanceof Collection) {
			logger.info("Convertir colección en array.");
			// Views receive collections as Object[] in iteration order, never as a List.
			return transform(((Collection<?>)object).toArray());
		}
		if (object instanceof Map) {
			logger.info("El objeto es un map.");
			// Keys are kept as they are; only values are transformed, recursively.
			Map<Object, Object> exit = new HashMap<Object, Object>();
			for (Map.Entry<?, ?> elemento : ((Map<?, ?>) object).entrySet()) {
				exit.put(elemento.getKey(), transform(elemento.getValue()));
			}
			return exit;
		}
		if (FormTools.isForm(object)) {
			logger.info("El objeto es un form.");
			return transform(FormTools.formToMap(object));
		}
		logger.info("El objeto " + object + "es de tipo desconocido.");
		return object;
	}

}
