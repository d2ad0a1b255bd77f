package edu.garvenex.myst.form;

import edu.garvenex.myst.core.ContextObject;
import edu.garvenex.myst.international.I18N;

/**
 * Esta clase es una clase abstracta que deai implementará como mínimo
 * las funciones más habituales.
 *
 */
public abstract class AbstractForm implements Form {

// ------------------------------------------------------------------------------------ Propeidades

	/**
	 * Contexto asociado a este action
	 */
	protected ContextObject contextObject;

// ------------------------------------------------------------------------------------------ Métodos

	/**
	 * Método con esta función asociada al contexto.
	 *
	 * @param contextObject	Este método asociará el contexto a la acción.
	 *
	 * @see edu.garvenex.myst.form.Form#setContextObject(ContextObject)
	 */
	public void setContextObject(ContextObject contextObject) {
		this.contextObject = contextObject;
	}

	/**
	 * Método para obtener el contexto de la acción.
	 *
	 * @return Contexto que esta asociado a ella.
	 *
	 * @see edu.garvenex.myst.form.Form#getContextObject()
	 */
	public ContextObject getContextObject() {
		return contextObject;
	}

	/**
	 * Con esta función se localizarán todos los mensajes
	 *
	 * @param string	Mensaje a localizar
	 * @return			Mensaje locslizado
	 *
	 * @see edu.garvenex.myst.form.Form#localize(String)
	 * @see edu.garvenex.myst.international.I18N#getString(String, String, java.util.Locale)
	 */
	public String localize(String string) {
		String result = string;

		// A null key returns null without any bundle lookup.
		if (string != null) {
			try {
				// The bundle is named after the runtime class, so each subclass looks up its own
				// messages, not those of AbstractForm.
				result = I18N.getString(this.getClass().getName(), string, contextObject.getLocalization());
			} catch (Exception e) {
				// A failed lookup is recorded in the context instead of being thrown, and the
				// untranslated key is returned so the form can still render.
				contextObject.addException(e);
			}
		}

		return result;
	}
// ------------------------------------------------------------------------------------------/Métodos
}
