/*
 * Reads the string from an InheritedTestForm bean and publishes it to the view helper twice:
 * unchanged and with " Strong" appended.
 */
package command;

import edu.garvenex.myst.command.AbstractCommand;

import form.InheritedTestForm;

public class InheritedCommand  extends AbstractCommand
{
	public String execute()
	{
		InheritedTestForm formBean  = (InheritedTestForm) getFormBean();
		String  cadena = formBean.getCadena();
		this.viewHelper.addParameter("cadenaInicial", cadena);
		// concat returns a new string, so cadenaInicial keeps the original.
		cadena = cadena.concat(" Strong");
		this.viewHelper.addParameter("cadenaFinal", cadena);
		return "SUCCESS";
	}
}
