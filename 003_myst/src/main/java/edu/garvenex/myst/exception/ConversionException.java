package edu.garvenex.myst.exception;

import edu.garvenex.myst.international.I18N;

/**
 * Esta excepci&oacute;n se lanzar&aacute; cuando se
 * quiera convertir un <CODE>String</CODE> en un <CODE>Object</CODE>, es decir,
 * realizar una transformaci&oacute;n desde un <CODE>String</CODE> a la clase <CODE>c</CODE>,
 * pero no exista tal clase o la transformaci&oacute;n de tipo no exista.
 *
 */
public class ConversionException extends MystException {

    /**
     * Constante autogenerada para serializaci&oacute;n
     */
    private static final long serialVersionUID = 1L;

    /**
     * Objeto del origen de conversion
     */
    private String object;

    /**
     * Clase de destino de la conversion
     */
    private String className;

// ----------------------------------------/Propiedades ---------------------------------------



// ------------------------------------------------------------------------------- Constructores
    /**
     * Constructor
     *
     * @param object	Objeto origen de la conversion.
     * @param className	Clase de destino deseada.
     *
     * @see edu.garvenex.myst.conversor.Convert
     */
    public ConversionException(String object, String className) {
        // Both values are kept as plain strings, with no cause and no message given to the
        // superclass. The inherited getMessage() therefore returns null, and text only comes from
        // getLocalizedMessage(Locale).
        this.object = object;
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
     *
     */
    public String getLocalizedMessage(java.util.Locale localization) {
        // Order matters: object fills the first argument of the 'badConversion' entry in
        // ExceptionBundle and className the second. Swapping them swaps them in the shown message.
        Object[] messageArguments = {object, className};

        return I18N.getMessage("ExceptionBundle", "badConversion", messageArguments, localization);
    }

// -------------------------------------------------------------/Implementación de la MystException
}
