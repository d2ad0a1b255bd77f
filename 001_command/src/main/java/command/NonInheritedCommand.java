/*
 * Command without a base class that holds its own form bean and view helper; both must be set
 * before execute. execute reads a long from a NonInheritedTestForm, then publishes it, the current
 * date and a list of three business objects, and returns FAIL.
 */
package command;

import edu.garvenex.myst.view.ViewHelper;

import form.NonInheritedTestForm;
import form.ObjectoNegocio;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NonInheritedCommand
{
	protected Object      formBean;
	protected ViewHelper viewHelper;

    public void setFormBean(Object formBean)
	{
		this.formBean = formBean;
	}

	public Object getFormBean()
	{
		return formBean;
	}

    public void setViewHelper(ViewHelper viewHelper)
	{
		this.viewHelper = viewHelper;
	}

	public ViewHelper getViewHelper()
	{
		return viewHelper;
	}

	public String execute()
	{
		NonInheritedTestForm formBean  = (NonInheritedTestForm) getFormBean();
		long  numero = formBean.getNumero();
		this.viewHelper.addParameter("numeroString", String.valueOf(numero));
		// Published as a long as well, so the view gets both the raw number and its text.
		this.viewHelper.addParameter("numero", numero);
		Date fecha = new java.util.Date();
		this.viewHelper.addParameter("fecha", fecha);
        // All three objects receive this same array reference.
        int[] myIntArray = new int[]{1,2,3};
		ObjectoNegocio objeto1 = new ObjectoNegocio(10, "Soy el objeto 1", myIntArray,-3.50);
		ObjectoNegocio objeto2 = new ObjectoNegocio(12, "Yo el objeto 2", myIntArray,-7.0);
		ObjectoNegocio objeto3 = new ObjectoNegocio(13, "Y yo el 3", myIntArray,-7.0);
		List<ObjectoNegocio> lista = new ArrayList<ObjectoNegocio>(); 
		lista.add(objeto1);
		lista.add(objeto2);
		lista.add(objeto3);
		this.viewHelper.addParameter("objetosNegocio", lista);
		return "FAIL";
    }
}
