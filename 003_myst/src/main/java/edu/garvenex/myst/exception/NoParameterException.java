package edu.garvenex.myst.exception;

import edu.garvenex.myst.international.I18N;

/**
 * Esta excepción se lanzará cuando se haga referencia a un parametro o atributo
 * de la request o la session que no exista o un elemento que no exista.
 * Cuando se cree este tipo de excepción, en el contructor se indicará
 * el nombre del elemento al que se hacer referencia.
 *
 */
public class NoParameterException extends MystException {

    /**
     * Constante autogenerada para serializaci&oacute;n
     */
    private static final long serialVersionUID = 1L;

    /**
     * Nombre del elemento no encontrado
     */
    private String elemento;

	// ----------------------------------------/Propiedades ----------------------------------------------

// ------------------------------------------------------------------------------- Constructores
    /**
     * Constructor
     *
     * @param elemento  Nombre del elemento al que se hace referencia
     *
     * @see edu.garvenex.myst.view.ForwardView
     */
    public NoParameterException(String elemento) {
        // The missing element's name is stored unchecked, and the superclass gets no message. The
        // inherited getMessage() thus returns null and only the Locale overload gives text.
        this.elemento = elemento;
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
     *
     */
    public String getLocalizedMessage(java.util.Locale localization) {
        // The element name is the only argument of the 'noElement' entry, whether it names a
        // request parameter, a session attribute or something else.
        Object[] messageArguments = {elemento};

        return I18N.getMessage("ExceptionBundle", "noElement", messageArguments, localization);
    }

// -------------------------------------------------------------/Implementación de la MystException
}
