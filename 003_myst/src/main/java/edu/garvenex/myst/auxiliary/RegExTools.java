package edu.garvenex.myst.auxiliary;

import edu.garvenex.myst.exception.NoPathException;
import edu.garvenex.myst.exception.WrongPatternException;

import java.util.Map;
import java.util.logging.Logger;
import java.util.regex.Pattern;

/**
 * Esta clase implementa métodos de conversión de expresiones regulares.
 */

public class RegExTools {
	static Logger logger = Logger.getLogger(RegExTools.class.getName());

	/**
	 * Método para trabajar en memoria con los elementos del mapa. El método
	 * admite tres tipos de patrones en el acceso a los datos
	 * <p>
	 * <ul>
	 * <li>nombre
	 * <li>nombre[indice]
	 * <li>nombre.asset
	 * </ul>
	 * El tipo nombre es el tradicional para acceder a un parámetro del mapa de
	 * la petición (request), el tipo nombre[indice] es para acceder a posiciones
	 * concretas de un array del mapa de la petición(request), y al final está
	 * la variante nombre.asset que sirve para acceder a los parámetros de los
	 * objetos definidos en el mapa.
	 * 
	 * @param element
	 *            Valor de un tipo de los indicados en el apartado anterior
	 * @param map
	 *            Mapa de los objetos de la petición (request), sesión(session),
	 *            aplicación (application) e internos (INTERNALOBJECT).
	 * 
	 * @return El método devuelve un objeto del mapa. Puede ser una cadena (String)
	 *         o una cadena de objetos (String[]).
	 * 
	 * @throws WrongPatternException
	 *             Cuando el patro del elemento es erroneo.
	 * 
	 * @throws NoPathException
	 *             Cuando una ruta del patrón no es correcta.
	 */

	public static Object getElement(String element, Object map)
			throws WrongPatternException, NoPathException {
		int index;
		int indexOpen;
		int indexClose;
		String firstElement;
		String restElements;
		Map<String, Object> newMap = null;

		logger.info("Recuperar ruta " + element);

		/*
		 * Un bloque try - catch es necesario porque aquellas rutas que no sean
		 * correctas producen el error cast, un nulo o un índice fuera del
		 * array. Ya que se están usando objetos de la clase Object se utiliza
		 * un TypeSafe en tiempo de ejecución lanzando una excepción atrapable.
		 */
		try {

			if (Pattern.matches("[a-zA-Z_][a-zA-Z0-9_\\-]*\\..+", element)) {

				index = element.indexOf(".");
				firstElement = element.substring(0, index);
				restElements = element.substring(index + 1, element.length());
				newMap = (Map<String, Object>) (((Map<String, Object>) map)
						.get(firstElement));
				return getElement(restElements, newMap);

			} else if (Pattern.matches(
					"[a-zA-Z_][a-zA-Z0-9_\\-]*\\[[1-9]*[0-9]\\].+", element)) {

				indexOpen = element.indexOf("[");
				indexClose = element.indexOf("]");
				Object[] array = (Object[]) (((Map<String, Object>) map)
						.get(element.substring(0, indexOpen)));

				if (element.charAt(indexClose + 1) == '.') {
					newMap = (Map<String, Object>) array[Integer
							.parseInt(element.substring(indexOpen + 1,
									indexClose))];

					restElements = element.substring(indexClose + 2, element
							.length());
					return getElement(restElements, newMap);

				} else {
					Object[] newArray = (Object[]) array[Integer
							.parseInt(element.substring(indexOpen + 1,
									indexClose))];

					restElements = element.substring(indexClose + 1, element
							.length());
					return getElement(restElements, newArray);
				}

			} else if (Pattern.matches(
					"[a-zA-Z_][a-zA-Z0-9_\\-]*\\[[1-9]*[0-9]\\]", element)) {

				indexOpen = element.indexOf("[");
				Object[] array = (Object[]) (((Map<String, Object>) map)
						.get(element.substring(0, indexOpen)));
				return array[Integer.parseInt(element.substring(indexOpen + 1,
						element.length() - 1))];

			} else if (Pattern.matches("\\[[1-9]*[0-9]\\].+", element)) {

				indexClose = element.indexOf("]");
				logger.info("Vector: " + element);
				Object[] array = (Object[]) map;

				if (element.charAt(indexClose + 1) == '.') {
					newMap = (Map<String, Object>) array[Integer.parseInt(element
							.substring(1, indexClose))];

					restElements = element.substring(indexClose + 2, element
							.length());
					return getElement(restElements, newMap);

				} else {
					Object[] newArray = (Object[]) array[Integer.parseInt(element
							.substring(1, indexClose))];

					restElements = element.substring(indexClose + 1, element
							.length());
					return getElement(restElements, newArray);
				}

			} else if (Pattern.matches("\\[[1-9]*[0-9]\\]", element)) {

				Object[] array = (Object[]) map;
				return array[Integer.parseInt(element.substring(1, element
						.length() - 1))];

			} else if (Pattern.matches("[a-zA-Z_][a-zA-Z0-9_\\-]*", element)) {

				return ((Map<String, Object>) map).get(element);

			} else {

				logger.info("El elemento " + element
						+ " no respeta la sintaxis de una ruta.");
				throw new WrongPatternException(element);
			}
		} catch (ClassCastException | NullPointerException | ArrayIndexOutOfBoundsException e) {
			logger.info("La ruta " + element + " no existe.");
			throw new NoPathException(element);
		}
	}
}
