package edu.garvenex.myst.exception;

import edu.garvenex.myst.international.I18N;

/**
 * Esta excepción se lanzará cuando, durante el tratamiento del formulario,
 * se produzca un error que impida seguir ejecutando el formulario.
 * Cuando se cree este tipo de excepciones, en el constructor se indicará el nombre
 * del formulario que lo provoca dicha excepción.
 *
 */
public class FormLoadException extends MystException {

    /**
     * Constante autogenerada para serializaci&oacute;n
     */
    private static final long serialVersionUID = 1L;

    /**
     * Nombre del formulario que ha provocado la excepci&oacute;n
     */
    private String form;

    // ----------------------------------------/Propiedades ---------------------------------------

// ------------------------------------------------------------------------------- Constructores

    /**
     * Constructor
     *
     * @param form	Nombre del formulario en cuya ejecución ha destacadoa la excepci&oacute;n.
     *
     * @see edu.garvenex.myst.form.Form
     * @see edu.garvenex.myst.form.AbstractForm
     */
    public FormLoadException(String form) {
        // The form name is stored as given, null included, and no superclass message is set.
        // Throwable.getMessage() therefore returns null, and readable text comes only from the
        // Locale overload.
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
        // The one argument is the form name for the 'failForm' entry of ExceptionBundle. The
        // locale passed in decides the language on every call.
        Object[] messageArguments = {form};

        return I18N.getMessage("ExceptionBundle", "failForm", messageArguments, localization);
    }
// -------------------------------------------------------------/Implementación de la MystException
}
