package edu.garvenex.myst.exception;

import edu.garvenex.myst.international.I18N;

/**
 * Esta excepción se lanzará cuando se trate de localizar un objeto que no sea
 * regionalizable. Un objeto será regionalizable solo si y solo sí es un String
 * o un número.
 *
 */
public class NotFormattableException extends MystException {

	/**
	 * Constante autogenerada para serializaci&oacute;n
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Nombre de la clase que no es formateable
	 */
	private String className;

	// ----------------------------------------/Propiedades ----------------------------------------------

	// ------------------------------------------------------------------------------- Constructores
	/**
	 * Constructor
	 *
	 * @param className         Nombre de la clase no formateable.
	 *
	 * @see edu.garvenex.myst.core.AbstractController
	 * @see edu.garvenex.myst.international.I18N
	 */
	public NotFormattableException(String className) {
		// Holds a class name, not the object, so the value that failed is not kept. No superclass
		// message is set, so getMessage() returns null.
		this.className = className;
	}
	// ------------------------------------------------------------------------------/Constructores

	// --------------------------------------------------------------- Implementación de la MystException
	/**
	 * M&eacute;todo de la MystException para localizar el mensaje de excepci&oacute;n.
	 *
	 * @param localization	Localizaci&oacute;n en la que traducir el mensaje
	 * @return				Mensaje localizado
	 *
	 * @see edu.garvenex.myst.exception.MystException
	 */
	public String getLocalizedMessage(java.util.Locale localization) {
		// The class name is the single argument of the 'notFormattable' entry; the locale is
		// picked at call time.
		Object[] messageArguments = {className};

		return I18N.getMessage("ExceptionBundle", "notFormattable", messageArguments, localization);
	}
	// -------------------------------------------------------------/Implementación de la MystException
}
