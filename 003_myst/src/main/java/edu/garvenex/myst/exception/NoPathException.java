package edu.garvenex.myst.exception;

import edu.garvenex.myst.international.I18N;

/**
 * Esta excepci&oacute;n se lanzará cuando se llame a un m&eacute;todo
 * relacionado con el picture view y no se haya especificado el path del fichero de imagen.
 *
 */
public class NoPathException extends MystException {

    /**
     * Constante autogenerada para serializaci&oacute;n
     */
    private static final long serialVersionUID = 1L;

    /**
     * Path al que se hace referencia
     */
    private String path;

// ----------------------------------------/Propiedades ----------------------------------------------

	// ------------------------------------------------------------------------------- Constructores
    /**
     * Contructor
     *
     * @param path Path al que se hace referencia
     *
     * @see edu.garvenex.myst.view.PictureView
     */
    public NoPathException(String path) {
        // The path is kept as given and may itself be null or empty, since nothing checks it. The
        // superclass receives no message, so getMessage() returns null.
        this.path = path;
    }
	// ------------------------------------------------------------------------------/Contructores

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
        // The path is the single argument of the 'noPath' entry in ExceptionBundle.
        Object[] messageArguments = {path};

        return I18N.getMessage("ExceptionBundle", "noPath", messageArguments, localization);
    }

	// -------------------------------------------------------------/Implementación de la MystException
}
