package edu.garvenex.myst.filter;

import edu.garvenex.myst.core.ContextObject;

/**
 * Esta clase implementará la interfaz <code>Filter</code> y relmente será la
 * que desarrolle los filtros concretos.
 * Esta clase todo lo que hace es añadir la funcionalidad de
 * rescatar el contexto y el formulario del action actual.
 *
 * Las clases que deseen implementar un filtro, podrán extender esta
 * clase en vez de hacer su implementación desde cero.
 *
 */
public abstract class AbstractFilter implements Filter {

    /**
     * JavaBean con los datos del formulario actual
     */
    protected Object formBean;
    /**
     * Contexto que este asociado al action actual.
     */
    protected ContextObject contextObject;

// -------------------------------------------------------------------------  Métodos de implementación de la Filter

    /**
     * Método para asociar el formulario al filtro. Solo se rescatarán los
     * datos del formulario.
     *
     * @param formBean	Mappeo del formulario actual
     *
     * @see edu.garvenex.myst.filter.Filter#setFormBean(Object)
     */
    public void setFormBean(Object formBean) {
        this.formBean = formBean;
    }

    /**
     * Método para obtener el bean con el mappeo del formulario get del parametro del request.
     *
     * @return	Bean con los datos del formulario
     *
     * @see edu.garvenex.myst.filter.Filter#getFormBean()
     */
    public Object getFormBean() {
        return formBean;
    }

    /**
     * Método para asignar el contexto actual. de esta manera podremos recuperar
     * el controller, el request, el response, las excepciones, etc.
     *
     * @param contextObject	Contexto para el filtro
     *
     * @see edu.garvenex.myst.filter.Filter#setContextObject(ContextObject)
     */
    public void setContextObject(ContextObject contextObject) {
        this.contextObject = contextObject;
    }

    /**
     * Método para obtener el contexto asignado al filtro.
     *
     * @return Contexto de la aplicación
     *
     * @see edu.garvenex.myst.filter.Filter#getContextObject()
     */
    public ContextObject getContextObject() {
        return contextObject;
    }

    /**
     * Método para añadir un atributo al objeto sesión.
     *
     * @param name	Nombre del atributo
     * @param value	Valor del atributo
     *
     * @see edu.garvenex.myst.filter.Filter#addSessionParameter(String, Object)
     */
    public void addSessionParameter(String name, Object value) {
        // contextObject must be set through setContextObject before this call, or this line throws
        // NullPointerException. The attribute is stored in the session, so it outlives the current
        // request.
        contextObject.getRequest().getSession().setAttribute(name, value);
    }

    /**
     * Método para obtener un determinado parámetro contenido en el objeto
     * sesión.
     *
     * @param name	Nombre del parámtro deseado.
     * @return		Valor del objeto sessión.
     *
     * @see edu.garvenex.myst.filter.Filter#getSessionParameter(String)
     */
    public Object getSessionParameter(String name) {
        // Same precondition on contextObject as addSessionParameter. A name never stored gives
        // null rather than an exception.
        return contextObject.getRequest().getSession().getAttribute(name);
    }

    /**
     * Método para añadir una excepción a la pila.
     *
     * @param exception	Excepción detectada
     *
     * @see edu.garvenex.myst.filter.Filter#addException(Exception)
     */
    public void addException(Exception exception) {
        // The exception is only recorded in the context and nothing is thrown here. The filter
        // keeps running unless it throws by itself.
        contextObject.addException(exception);
    }

// -------------------------------------------------------------------------  /Métodos de implementación de la Filter
}
