package edu.garvenex.myst.exception;

import edu.garvenex.myst.international.I18N;

/**
 * Esta excepci&oacute;n será lanzada cuando algún elemento del frameworks desee
 * lanzar una excepci&oacute;n y el <CODE>Controller</CODE> no tenga ningún manejador de excepciones global.
 *
 */
public class NoGlobalHandlerException extends MystException {

    /**
     * Constante autogenerada para serializaci&oacute;n
     */
    private static final long serialVersionUID = 1L;

    /**
     * Excepci&oacute;n que no ha podido ser manejada
     */
    private String exception;

    // ----------------------------------------/Propiedades ----------------------------------------------



// ------------------------------------------------------------------------------- Constructores
    /**
     * Constructor
     *
     * @param exception	Clase de la excepci&oacute;n no manejable
     *
     * @see edu.garvenex.myst.core.Controller
     * @see edu.garvenex.myst.core.AbstractController
     */
    public NoGlobalHandlerException(String exception) {
        // Only the exception's name travels here, not the Throwable itself, so its stack trace is
        // not kept. No superclass message is set, so getMessage() returns null.
        this.exception = exception;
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
        // The single argument is that exception name, placed in the 'notHandler' entry; the text
        // is built anew for each locale asked for.
        Object[] messageArguments = {exception};

        return I18N.getMessage("ExceptionBundle", "notHandler", messageArguments, localization);
    }

// -------------------------------------------------------------/Implementación de la MystException
}
