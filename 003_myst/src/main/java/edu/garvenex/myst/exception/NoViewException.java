package edu.garvenex.myst.exception;

import edu.garvenex.myst.international.I18N;

/**
 * Esta excepci&oacute;n se lanzará cuando no exista una vista para el
 * resultado de un comando. En el construtor, se indicará el resultado
 * y el comando que lo ha producido.
 *
 */
public class NoViewException extends MystException {

    /**
     * Constante autogenerada para serializaci&oacute;n
     */
    private static final long serialVersionUID = 1L;

    /**
     * Resultado para el que no existe vista
     */
    private String result;

    /**
     * Nombre del comando que ha provocado la excepci&oacute;n
     */
    private String command;

    // ----------------------------------------/Propiedades ----------------------------------------------



    /**
     * Constructor
     *
     * @param result	resultado para el que no existe vista
     * @param command	nombre del comando
     */
    public NoViewException(String result, String command) {
        // Both names are stored with no cause and no superclass message, so getMessage() returns
        // null. Text comes only from the Locale overload.
        this.result = result;
        this.command = command;
    }

    // ------------------------------------------------------------------------------/Contructores

// --------------------------------------------------------------- Implementación de la edu.garvenex.myst.exception.MystException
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
        // Order matters: result fills the first argument of 'noView' and command the second.
        // Swapping them mislabels both in the message.
        Object[] messageArguments = {result, command};

        return I18N.getMessage("ExceptionBundle", "noView", messageArguments, localization);
    }

// -------------------------------------------------------------/Implementación de la edu.garvenex.myst.exception.MystException
}
