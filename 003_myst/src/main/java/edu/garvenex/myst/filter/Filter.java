package edu.garvenex.myst.filter;

import edu.garvenex.myst.core.ContextObject;

/**
 * Esta clase se tratará de una clase que se ejecutará en cualquier momento,
 * por lo que tendrá acceso a todo el contexto de la aplicación.
 *
 * El final de la ejecutcion de un filtro es favorable, es decir
 * la ejecución del controller continuará, la ejecución del action
 * continuará, la ejecución del componente continuará y por
 * último se mostrará la vista especificada en este, si es que existe.
 *
 * Si desea que el filtro añada información a la pila de excepciones, deberá
 * indicarse mediante llamada a la función addException.
 *
 */
public interface Filter {

// -------------------------------------------------------------------------------------------- Métodos
    /**
     * Método para asociar el JavaBean al filtro.
     *
     * @param formBean	javabean asociado al atributo del filtro.
     *
     * @see edu.garvenex.myst.core.AbstractAction#setFormBean(Object)
     * @see edu.garvenex.myst.core.Action#setFormBean(Object)
     */
    public void setFormBean(Object formBean);

    /**
     * Método para obtener el bean con el mappeo del formulario get del parametro del request.
     *
     * @return	Bean con los datos del formulario
     *
     * @see edu.garvenex.myst.core.AbstractAction#getFormBean()
     * @see edu.garvenex.myst.core.Action#getFormBean()
     */
    public Object getFormBean();

    /**
     * Método para asignar el contexto actual. De esta manera podremos recuperar
     * el controller, el request, el response, las excepciones, etc.
     *
     * @param contextObject	Contexto de la aplicación
     *
     * @see edu.garvenex.myst.core.AbstractAction#setContext(ContextObject)
     * @see edu.garvenex.myst.core.Controller#getFilter(String, String)
     */
    public void setContextObject(ContextObject contextObject);

    /**
     * Método para obtener el contexto asignado al filtro.
     *
     * @return Contexto asignado al filtro
     *
     * @see edu.garvenex.myst.core.AbstractAction#getContext()
     * @see edu.garvenex.myst.core.Controller#getFilter(String, String)
     */
    public ContextObject getContextObject();

    /**
     * Método para añadir una excepción a la pila.
     *
     * @param exception	Excepción detectada
     *
     * @see edu.garvenex.myst.core.AbstractAction#addException(Exception)
     */
    public void addException(Exception exception);

    /**
     * Método para añadir un atributo al objeto sesión.
     *
     * @param name	Nombre del atributo
     * @param value	Valor del atributo
     *
     * @see edu.garvenex.myst.core.AbstractAction#addSessionParameter(String, Object)
     */
    public void addSessionParameter(String name, Object value);

    /**
     * Método para obtener un determinado parámetro contenido en el objeto
     * sesión.
     *
     * @param name	Nombre del parámtro deseado.
     * @return		Valor del objeto sessión.
     *
     * @see edu.garvenex.myst.core.AbstractAction#getSessionParameter(String)
     */
    public Object getSessionParameter(String name);

    /**
     * Método que se ejecutará cuando sea invocado el filtro.
     * En este método se asignarán todos los parámetros
     * necesarios por la vista que deseen mostrarse si es
     * que deseable mostrar alguna.
     *
     * @return	Cadena que indica el nombre del componente que se
     *          deberá ejecutar a continuación.
     *
     * @throws java.lang.Exception Cualquier excepción lanzada durante el código del filtro.
     *
     * @see edu.garvenex.myst.core.Component
     */
    public String execute() throws Exception;
    
// ------------------------------------------------------------------------------------------/Métodos
}
