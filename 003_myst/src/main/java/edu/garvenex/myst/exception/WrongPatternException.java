package edu.garvenex.myst.exception;

import edu.garvenex.myst.international.I18N;

/**
 * Esta excepción se lanzará cuando un patrón de validación sea erróneo.
 * Cuando se cree este tipo de excepciones, en el contructor se indicará
 * el patrón erróneo.
 *
 */
public class WrongPatternException extends MystException {

    /**
     * Constante autogenerada para serializaci&oacute;n
     */
    private static final long serialVersionUID = 1L;

    /**
     * Patron de validacion utilizado
     */
    private String pattern;

    // ----------------------------------------/Propiedades ----------------------------------------------

    /**
     * Constructor
     *
     * @param pattern        Patron de validacion erroneo
     * @see edu.garvenex.myst.view.validator.AbstractValidator
     */
    public WrongPatternException(String pattern) {
        // The rejected pattern is stored as text, with no cause and no superclass message.
        // getMessage() therefore returns null.
        this.pattern = pattern;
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
        // The pattern string is the single argument of the 'wrongPattern' entry in
        // ExceptionBundle.
        Object[] messageArguments = {pattern};

        return I18N.getMessage("ExceptionBundle", "wrongPattern", messageArguments, localization);
    }

    // -------------------------------------------------------------/Implementación de la MystException
}
