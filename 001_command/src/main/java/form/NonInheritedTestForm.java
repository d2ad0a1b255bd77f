/*
 * Standalone bean holding one long, read by NonInheritedCommand.
 */
package form;

public class NonInheritedTestForm
{
	private long numero;

    public void setNumero(long numero)
	{
		this.numero = numero;
	}

	public long getNumero()
	{
		return numero;
	}

}
