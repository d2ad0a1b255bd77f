package edu.garvenex.myst.exception;

import edu.garvenex.myst.international.I18N;

/**
 * Esta excepción se lanzara cuando suceda algo malo al ejecutar un filtro,
 * que le impida ejecutarse. Cuando se cree este tipo de excepción,
 * en el contructor se indicará el nombre del filtro que no cne ha sido
 * cargado correctamente.
 *
 */
public class FilterException extends MystException {

    /**
     * Constante autogenerada para serializaci&oacute;n
     */
    private static final long serialVersionUID = 1L;

    /**
     * Nombre del filto que ha provocado la excepci&oacute;n
     */
    private String filter;

    // ----------------------------------------/Propiedades ---------------------------------------



// ------------------------------------------------------------------------------- Constructores
    /**
     * Constructor
     *
     * @param filter	Nombre del filtro en cuya ejecución ha destacadoa la excepci&oacute;n.
     *
     * @see edu.garvenex.myst.core.Controller
     * @see edu.garvenex.myst.core.AbstractController
     * @see edu.garvenex.myst.filter.Filter
     */
    public FilterException(String filter) {
        // Only the filter name is kept, with no cause and no superclass message, so getMessage()
        // inherited from Throwable returns null. Callers must use the Locale overload to get any
        // text.
        this.filter = filter;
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
        // The filter name is the single argument the 'failFilter' entry can show. The language is
        // chosen when the message is asked for, not when the exception is thrown.
        Object[] messageArguments = {filter};
        
        return I18N.getMessage("ExceptionBundle", "failFilter", messageArguments, localization);
    }

// -------------------------------------------------------------/Implementación de la MystException
}
