package edu.garvenex.myst.filter;

import edu.garvenex.myst.auxiliary.Constants;
import edu.garvenex.myst.auxiliary.FormTools;
import edu.garvenex.myst.exception.NotFormattableException;
import edu.garvenex.myst.international.I18N;
import edu.garvenex.myst.view.ViewHelper;

import java.lang.reflect.Array;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Este filtro se ejecutará previamente a la ejecución del action, así
 * que lo que hará es tomar el formulario, y localizar todos los
 * elementos numéricos según la localización del usuario. Para activar
 * este filtro se deberá especificar, como filter del action,
 * <PRE>edu.garvenex.myst.filter.InternationalFormatFilter</PRE>.
 * No se deberá especificar ninguna propiedad mediante <PRE>param</PRE>.
 *
 * Si el bean del formulario contiene objetos que no son regionalizables,
 * se lanzará una <CODE>NotFormattableException</CODE>.
 *
 */
public class InternationalFormatFilter extends AbstractFilter {

	static Logger logger = Logger.getLogger(InternationalFormatFilter.class.getName());

// -------------------------------------------------------------------------------------------- Métodos
	/**
	 * Método que se encargará de ejecutar el filtro.
	 * Se tratará de obtener un <CODE>Map</CODE> de parámetros del propio objeto
	 * <CODE>AbstractFilter.formBean</CODE>, y para cada elemento del <CODE>Map</CODE> se comprobará
	 * si es o no es <CODE>String</CODE> o <CODE>Number</CODE>.
	 * Después se devolverá un String con el nombre del componente que se deberá ejecutarpara terminar el proceso.
	 *
	 * @return				Mensaje que sígnifica el éxito del filtro
	 * @throws NotFormattableException	Si algún dato del formulario no es regionalizable
	 *
	 * @see edu.garvenex.myst.filter.AbstractFilter#formBean
	 * @see edu.garvenex.myst.filter.AbstractFilter#getFormBean()
	 * @see edu.garvenex.myst.filter.AbstractFilter#setFormBean(Object)
	 */
	public String execute() throws NotFormattableException {
		// The form bean must be a ViewHelper; any other type fails here with ClassCastException. A
		// null map skips formatting and still returns "SUCCESS".
		Map<String, Object> parametersMap = ((ViewHelper) getFormBean()).getParametersMap();

		Map<String, Object> result = new HashMap<String, Object>();

		if (parametersMap != null) {
			try {
				result = (Map<String, Object>) format(parametersMap, getContextObject().getLocalization());

				((ViewHelper) getFormBean()).setParametersMap(result);
			} catch (NotFormattableException e) {
				// The exception is both recorded in the context, for the exception handler, and
				// rethrown to stop the caller. setParametersMap is skipped, so the bean keeps its
				// unformatted map.
				this.addException(e);

				throw e;
			}
		}

		return Constants.SUCCESS;
	}

	/**
	 * Método interno para localizar un determinado objeto. Se comprobará si es
	 * o no es un <CODE>String</CODE> o un <CODE>Number</CODE>. Si es
	 * <CODE>String</CODE> o <CODE>Number</CODE> se formateará según los datos de
	 * localización correspondiente.
	 *
	 * @param value				Objeto a localizar
	 * @param locale			Localización que se aplicará
	 * @return					Mismo objeto en la loclización correspondiente
	 * @throws NotFormattableException	Si el objeto no es regionalizable
	 *
	 * @see edu.garvenex.myst.international.I18N
	 */
	private Object format(Object value, java.util.Locale locale) throws NotFormattableException {
		if (value == null) {
			return null;
		} else {
			logger.info("Comienzo de la localización del objeto " + value + " de tipo " + value.getClass().getName());

			if (value.getClass().isArray() == true) {
				// The copy is always an Object[], whatever the source component type. For example,
				// an int[] of 3 values becomes an Object[] of 3 formatted elements.
				Object[] result = new Object[Array.getLength(value)];

				for (int j = 0; j < Array.getLength(value); j++) {
					if (Array.get(value, j) != null) {
						if (FormTools.isPrimitive(Array.get(value, j)) == true) {
							// The first non-null element chooses the strategy for itself and every
							// element after it: all are formatted directly, or all recursively.
							// Leading nulls stay null.
							for (int i = j; i < Array.getLength(value); i++) {
								Array.set(result, i, I18N.formatElement(Array.get(value, i), locale));
							}
						} else {
							for (int i = j; i < Array.getLength(value); i++) {
								Array.set(result, i, format(Array.get(value, i), locale));
							}
						}

						// Ends the outer loop, because the inner loop has already filled every
						// remaining slot.
						j = Array.getLength(value);
					} else {
						Array.set(result, j, null);
					}
				}

				return result;
			} else {
				if (value instanceof Map) {
					Map<Object, Object> result = new HashMap<Object, Object>();

					Map<Object, Object> parameters = (Map<Object, Object>) value;

					Iterator<?> iterator = parameters.entrySet().iterator();

					while (iterator.hasNext()) {
						Map.Entry<?, ?> entry = (Map.Entry<?, ?>) iterator.next();

						// Keys are copied unchanged and values are formatted recursively, so
						// nested maps and arrays are handled too. The result is a new HashMap, so
						// entry order is not kept.
						result.put(entry.getKey(), format(entry.getValue(), locale));
					}

					return result;
				} else {
					if (FormTools.isPrimitive(value) == true) {
						return I18N.formatElement(value, locale);
					} else {
						logger.info("La clase " + value.getClass().getName() + " no es regionalizable.");

						// Anything that is not null, an array, a Map or a value
						// FormTools.isPrimitive accepts stops the whole format.
						throw new NotFormattableException(value.getClass().getName());
					}
				}
			}
		}
	}
// -------------------------------------------------------------------------------------------/Métodos   
}
