package form;

/**
 * Business object shown by NonInheritedCommand; the view helper turns it
 * into a map of its getters.
 */
public class ObjectoNegocio
{
	private int codigo;
	private String descripcion;
	private int[] valores;
	private double importe;

	public ObjectoNegocio(int codigo, String descripcion, int[] valores, double importe)
	{
		this.codigo = codigo;
		this.descripcion = descripcion;
		this.valores = valores;
		this.importe = importe;
	}

	public int getCodigo()
	{
		return codigo;
	}

	public String getDescripcion()
	{
		return descripcion;
	}

	public int[] getValores()
	{
		return valores;
	}

	public double getImporte()
	{
		return importe;
	}
}
