package edu.garvenex.myst.command;

import edu.garvenex.myst.core.ContextObject;
import edu.garvenex.myst.international.I18N;
import edu.garvenex.myst.view.ViewHelper;

/**
 * Clase abstracta que implementa todos los métodos de la interface Command.
 * Esta clase es útil para implementar clases de tipo utilidad con o sin
 * necesidad de controlar la lógica de negocio.
 */
public abstract class AbstractCommand implements Command {

	protected Object formBean;

	protected ViewHelper viewHelper;

	protected ContextObject contextObject;

	public void setFormBean(Object formBean) {
		this.formBean = formBean;
	}

	public Object getFormBean() {
		return formBean;
	}

	public void setViewHelper(ViewHelper viewHelper) {
		this.viewHelper = viewHelper;
	}

	public ViewHelper getViewHelper() {
		return viewHelper;
	}

	public void setContextObject(ContextObject contextObject) {
		this.contextObject = contextObject;
	}

	public ContextObject getContextObject() {
		return contextObject;
	}

	public void addSessionParameter(String name, Object value) {
		this.contextObject.getSession().setAttribute(name, value);
	}

	public Object getSessionParameter(String name) {
		return this.contextObject.getSession().getAttribute(name);
	}

	/**
	 * Este método sirve para localizar una cadena a texto internacionalizado.
	 * Para ello la cadena debe de estar como observación del parametro del
	 * fichero de configuración, en otro caso no se puede localizar.Si este
	 * método no está predefinido en la clase que implementa la interfaz es
	 * porque se buscará la observación directamente del fichero de
	 * configuración.
	 * 
	 * @param string
	 *            Cadena para la localizar
	 * @return Cadena localizada, si no puede localizar la cadena devuelve la
	 *         misma cadena.
	 */
	public String localize(String string) {
		String result = string;
		if (string != null) {
			try {
				result=I18N.getString(this.getClass().getName(), string,
						contextObject.getLocalization());
			} catch (Exception e) {
				contextObject.addException(e);
			}
		}
		return result;
	}

}
