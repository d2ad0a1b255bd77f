/*
 * Form bean extending AbstractForm with a string and an int; InheritedCommand reads only the
 * string.
 */
package form;

import edu.garvenex.myst.form.AbstractForm;

public class InheritedTestForm  extends AbstractForm
{
	private String cadena;
    private int numero;

	public void setCadena(String cadena)
	{
		this.cadena = cadena;
	}

	public String getCadena()
	{
		return cadena;
	}

	public int getNumero() {
		return numero;
	}

	public void setNumero(int numero) {
		this.numero = numero;
	}

}
