package edu.garvenex.myst.form;

import edu.garvenex.myst.core.ContextObject;

/**
 * Esta interfaz será la implementada por todos los formularios.
 * Este tipo de funciones darán acceso al formulario al contexto
 * de la aplicación y a otras funcionalidades más genéricas que se
 * definirán probablemente en su clase bas,e <code>AbstractForm</code>,
 * de la que también podrán hacer uso las clases que deseen
 * implementar el acceso a contextos, etc.
 *
 */
public interface Form {
// ------------------------------------------------------------------------------------------ Métodos

	/**
	 * Método con esta función asociada al contexto.
	 *
	 * @param contextObject	Este método asociará el contexto a la acción.
	 *
	 * @see edu.garvenex.myst.view.Action#setContextObject(ContextObject)
	 */
	public void setContextObject(ContextObject contextObject);

	/**
	 * Método para obtener el contexto de la acción.
	 *
	 * @return Contexto que esta asociado a ella.
	 *
	 * @see edu.garvenex.myst.view.Action#getContextObject()
	 */
	public ContextObject getContextObject();

	/**
	 * Con esta función se localizarán todos los mensajes
	 *
	 * @param string	Mensaje a localizar
	 * @return			Mensaje locslizado
	 *
	 * @see edu.garvenex.myst.action.AbstractAction#localize(String)
	 * @see edu.garvenex.myst.international.I18N#getString(String, String, java.util.Locale)
	 */
	public String localize(String string);
// ------------------------------------------------------------------------------------------/Métodos
}
