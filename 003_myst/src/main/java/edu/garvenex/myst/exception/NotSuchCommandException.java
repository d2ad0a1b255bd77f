package edu.garvenex.myst.exception;

import edu.garvenex.myst.international.I18N;

/**
 * Esta excepción se lanzará cuando se intente ejecutar una comandoque no exista.
 *
 */
public class NotSuchCommandException extends MystException {

    /**
     * Constante autogenerada para serializaci&oacute;n
     */
    private static final long serialVersionUID = 1L;

    /**
     * Nombre del comando que no existe
     */
    private String command;

    // ----------------------------------------/Propiedades ----------------------------------------------
    /**
     * Constructor
     *
     * @param command Nombre del command que no existe.
     *
     * @see edu.garvenex.myst.core.AbstractController
     */
    public NotSuchCommandException(String command) {
        // Only the command name is stored. getMessage() returns null because no message is passed
        // up, so use the Locale overload.
        this.command = command;
    }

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
        // The command name is the one argument of the 'notCommand' entry.
        Object[] messageArguments = {command};
        return I18N.getMessage("ExceptionBundle", "notCommand", messageArguments, localization);
    }
// -------------------------------------------------------------/Implementación de la MystException
}
