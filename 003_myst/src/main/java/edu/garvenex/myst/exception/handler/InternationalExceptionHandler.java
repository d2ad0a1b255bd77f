package edu.garvenex.myst.exception.handler;

import edu.garvenex.myst.core.ContextObject;
import edu.garvenex.myst.exception.MystException;
import edu.garvenex.myst.view.ForwardView;
import edu.garvenex.myst.view.View;
import edu.garvenex.myst.view.ViewHelper;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Con esta clase se manejan las excepciones localizadas en el idioma del usuario.
 * El manejador de excepciones se añadirá al controller incluyendo
 * al fichero de configuración la siguiente línea.
 *
 * ejm: &lt;global-exception-handler class="myPackage.exception.MyExceptionHandler"/&gt;
 *
 * @see edu.garvenex.myst.controller.Controller
 *
 */
public class InternationalExceptionHandler implements ExceptionHandler {

// ------------------------------------------------------------------------------------------ Métodos
    /**
     * Método implementado para tratar las excepciones.
     * El parámetro parameters de la view contendrá un parametro exceptions con toda la lista de excepciones
     * localizadas.
     *
     * @param exceptionList	Listado de excepciones
     * @param contextObject	Contexto
     * @return				Vista que muestra el manejo de las excepciones
     *
     * @see edu.garvenex.myst.view.ForwardView
     */
    public View handle(List<Throwable> exceptionList, ContextObject contextObject) {
        ViewHelper helper = new ViewHelper(contextObject);

        List<String> exceptions = new ArrayList<String>();

        Iterator<Throwable> iter = exceptionList.iterator();
        Throwable e;
        
        while (iter.hasNext()) {
            e = iter.next();

            // Framework exceptions get a message in the user's locale taken from the context. Any
            // other Throwable has no localized text, so its full stack trace is shown instead.
            if (e instanceof MystException) {
                exceptions.add(((MystException) e).getLocalizedMessage(contextObject.getLocalization()));
            } else {
                StringWriter error = new StringWriter();
                e.printStackTrace(new PrintWriter(error));

                exceptions.add(error.toString());
            }
        }

        // The list keeps the order of exceptionList, one string per exception, under the key
        // 'Exceptions'. An empty input gives an empty list, not a missing parameter.
        helper.addParameter("Exceptions", exceptions);
        
        return new ForwardView();
    }
}
