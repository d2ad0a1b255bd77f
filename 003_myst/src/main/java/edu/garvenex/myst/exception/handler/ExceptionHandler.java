package edu.garvenex.myst.exception.handler;

import edu.garvenex.myst.core.ContextObject;
import edu.garvenex.myst.view.View;

import java.util.List;

/**
 * Esta clase se encargarda de manejar una o varias excepciones.
 *
 * @see edu.garvenex.myst.exception.handler.InternationalExceptionHandler
 *
 */
public interface ExceptionHandler {

//-------------------------------------------------------------------------------- Métodos
    /**
     * Método con el que se tratarán las excepciones.
     *
     * @param exceptionList	Listado de excepciones
     * @param contextObject	Contexto
     * @return				Vista que muestra el manejo de las excepciones
     *
     * @see edu.garvenex.myst.exception.handler.InternationalExceptionHandler
     * @see edu.garvenex.myst.view.ForwardView
     */
    public View handle(List<Throwable> exceptionList, ContextObject contextObject);
//--------------------------------------------------------------------------------/Métodos
}
