package edu.garvenex.myst.exception;

import edu.garvenex.myst.international.I18N;

/**
 * Esta excepción se lanzará cuando se se haga referencia a un formulario y no exista.
 * Cuando se cree este tipo de excepciones, en el contructor se indicará
 * el nombre del formulario que no existe.
 *
 */
public class NotSuchFormException extends MystException {

    /**
     * Constante autogenerada para serializaci&oacute;n
     */
    private static final long serialVersionUID = 1L;

    /**
     * Nombre del formulario que no existe
     */
    private String form;

    // ----------------------------------------/Propiedades ----------------------------------------------

// ------------------------------------------------------------------------------- Constructores
    /**
     * Constructor
     *
     * @param form	Nombre del formulario que no exists
     * @see edu.garvenex.myst.core.AbstractController
     */
    public NotSuchFormException(String form) {
        // The unknown form's name is stored as given, without a cause. The superclass receives no
        // message, so the inherited getMessage() returns null.
        this.form = form;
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
        // The form name is the only argument of the 'notForm' entry; the text's language follows
        // the locale passed to each call.
        Object[] messageArguments = {form};

        return I18N.getMessage("ExceptionBundle", "notForm", messageArguments, localization);
    }

// -------------------------------------------------------------/Implementación de la MystException
}
