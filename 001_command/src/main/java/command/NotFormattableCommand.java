/*
 * Does what InheritedCommand does, publishing the form string plain and with " Strong" appended,
 * and also stores a NoViewException under excepcion.
 */
package command;

import edu.garvenex.myst.command.AbstractCommand;
import edu.garvenex.myst.exception.NoViewException;

import form.InheritedTestForm;

public class NotFormattableCommand extends AbstractCommand
{
	public String execute()
	{
		InheritedTestForm formBean  = (InheritedTestForm) getFormBean();
		String  cadena = formBean.getCadena();
		this.viewHelper.addParameter("cadenaInicial", cadena);
		cadena = cadena.concat(" Strong");
		this.viewHelper.addParameter("cadenaFinal", cadena);
		// The exception is only created and passed to the view, never thrown.
		this.viewHelper.addParameter("excepcion", new NoViewException("excepcion", "excepcion"));
		return "SUCCESS";
	}
}
