package edu.garvenex.myst.exception;

/**
 * Esta clase es la clase basepara todas las excepciones del framework.
 * Estará implementada por todas aquellas excepciones donde se desee hacer uso
 * de la localización de excepción.
 *
 */
public abstract class MystException extends Exception {

// ------------------------------------------------------------------------------- Constantes
    private static final long serialVersionUID = 1L;
// ------------------------------------------------------------------------------------------ Métodos
    /**
     * M&eacute;todo con el que se generá el mensaje localizado de la exception
     * que derive de esta clase.
     *
     * @param localization	Localizaci&oacute;n en la que traducir el mensaje
     *                      de excepci&oacute;n.
     * @return Mensaje de excepci&oacute;n localizado.
     *
     */
    public abstract String getLocalizedMessage(java.util.Locale localization);
}
// ------------------------------------------------------------------------------/Métodos
