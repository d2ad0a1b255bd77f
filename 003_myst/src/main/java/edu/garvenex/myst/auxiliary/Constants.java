package edu.garvenex.myst.auxiliary;

/**
 * Clase de tipo template para que la arquitectura Myst pueda utilizar cualquier
 * archivo de configuración. La clase <b>Constants</b> contiene los valores de
 * las etiquetas relacionadas con el archivo de configuración que se utiliza por
 * defecto.
 * */
public class Constants {
	/**
	 * Fichero de esquema para validar el archivo XML de configuración. En la
	 * actualidad, el nombre del esquema establecido es
	 * &quot;MystSchema.xsd&quot;.
	 */
	public static final String SCHEMA = "MystSchema.xsd";

	/**
	 * Etiqueta relacionada con el elemento l&oacute;gico &quot;Localizaci&oacute;n&quot;
	 * contenido en el XML de configuraci&oacute;n. El valor de esta etiqueta
	 * es &quot;localization&quot;.
	 */
	public static final String LOCALIZATION = "localization";

	/**
	 * Nombre del archivo de configuración. El valor que contiene esta constante
	 * es &quot;myst.xml&quot;.
	 */
	public static final String CONFIG_FILE = "myst.xml";

	/**
	 * Etiqueta relacionada con la localización del directorio donde buscar los
	 * archivos de configuración Myst. El valor que identifica esta etiqueta es
	 * &quot;app-file&quot;.
	 */
	public static final String CONFIG_FILE_PARAMETER = "app-file";

	/**
	 * Etiqueta relacionada con la configuración del style para formatear los
	 * objetos Date en su forma textual. El valor que identifica esta etiqueta
	 * es &quot;date-style&quot;.
	 */
	public static final String CONFIG_DATE_STYLE = "date-style";

	/**
	 * Etiqueta relacionada con la configuración del style para formatear los
	 * objetos Date en su forma textual. El valor que identifica esta etiqueta
	 * es &quot;time-style&quot;.
	 */
	public static final String CONFIG_TIME_STYLE = "time-style";

	/**
	 * Etiqueta relacionada con la configuración del identificador &quot;Clase
	 * Helper&quot;. El valor que identifica esta etiqueta es
	 * &quot;viewHelper&quot;.
	 */
	public static final String VIEWHELPER = "viewHelper";

	/**
	 * Etiqueta que indica que se ha procesado correctamente el comando.
	 * Corresponde con la opción &quot;SUCCESS&quot;.
	 */
	public static final String SUCCESS = "SUCCESS";

	/**
	 * Etiqueta que indica que ha fallado el comando. Corresponde con la opción
	 * &quot;FAIL&quot;.
	 */
	public static final String FAIL = "FAIL";

}
