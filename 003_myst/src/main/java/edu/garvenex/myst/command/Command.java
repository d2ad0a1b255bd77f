package edu.garvenex.myst.command;

import edu.garvenex.myst.core.ContextObject;
import edu.garvenex.myst.exception.MystException;
import edu.garvenex.myst.view.ViewHelper;

/**
 * El dise&ntilde;o MVC obliga a la utilizaci&oacute;n de comandos, es decir objetos
 * que recojan los datos de entrada del usuario y sean los encargados de
 * transferirlo al modelo. Para mayor eficacia de ejecuci&oacute;n y
 * flexibilizaci&oacute;n de c&oacute;digo se ha aplicado el patr&oacute;n command encuadernado
 * en la familia de patrones de dise&ntilde;o de comportamiento (Behavioral) del
 * libro <i>Design Patterns : Elements of Reusable Object-Oriented Software</i>
 * (Gamma et Al.1995). Esta nueva configuraci&oacute;n con el patr&oacute;n Command evita
 * la necesidad de dise&ntilde;ar una superclase que representa a todos los
 * comandos poniendo a maya un problema clave en el dise&ntilde;o como por ejemplo el
 * acoplamiento entre clases (los comandos con los comandos o los comandos con
 * las vistas, etc). Debido a esto el acoplamiento es muy d&eacute;bil en
 * comparaci&oacute;n con cualquier otro patr&oacute;n. Por un lado favorece que el las
 * peticiones individuales sean tratado de distintas formas y por otro lado los
 * objetos Command incrementan los niveles de abstracción por encima de su
 * conjunto.
 * <p>
 * Un ejemplo claro de cuando se utiliza un comando suele emplearse para
 * encapsualar una petici&oacute;n al modelo, un comando de ejemplo podr&iacute;a ser
 * establecer el valor del balance de la cuenta como <b>X</b>. Guardar este
 * comando, recibir algunos operandos como argumentos, ejecutar la operaci&oacute;n y
 * notificar a la vista.
 * <p>
 * Este nuevo patrón de diseño solo se aplica a una familia de comandos. La
 * arquitectura de relación de tipos es algo distinta en la mayoría de los
 * frameworks y se recomienda el manejo de los conceptos Command pero no la
 * aplicación forzada del patrón por qué puede acabar en sobre proyectización
 * del caso que se resuelve.
 */
public interface Command {

	/**
	 * Setter para el objeto formBean
	 * 
	 * @param formBean
	 *            Objeto formulario
	 */
	public void setFormBean(Object formBean);

	/**
	 * Getter para el objeto formBean
	 * 
	 * @return Objeto formBean
	 */
	public Object getFormBean();

	/**
	 * Setter para el objeto helper
	 * 
	 * @param helper
	 *            Objeto ViewHelper para la vista
	 */
	public void setViewHelper(ViewHelper helper);

	/**
	 * Getter para el objeto helper
	 * 
	 * @return Objeto ViewHelper para la vista
	 */
	public ViewHelper getViewHelper();

	/**
	 * Setter para el objeto context
	 * 
	 * @param context
	 *            Objeto Context con sus parámetros
	 */
	public void setContextObject(ContextObject context);

	/**
	 * Getter para el objeto context
	 * 
	 * @return Objeto Context con sus parámetros
	 */
	public ContextObject getContextObject();

	/**
	 * Método para añadir parámetros en la sesión
	 * 
	 * @param name
	 *            Nombre del parámetro
	 * @param value
	 *            Valor del parámetro
	 */
	public void addSessionParameter(String name, Object value);

	/**
	 * Getter para recuperar el valor de un parametro de la sesión
	 * 
	 * @param name
	 *            Nombre del parámetro
	 * @return Valor del parámetro
	 */
	public Object getSessionParameter(String name);

	/**
	 * Método para la localización del texto relacionado con el comando. Para
	 * permitir diferentes opciones de localización se debe de tener cuenta el
	 * contexto del mismo objeto. Cada comando puede tener dos especificaciones
	 * lingüisticas una propia y otra general de la aplicación. Con esta
	 * distribución se evita reconfigurar todos los comando para cada localidad,
	 * ya que tenemos unas especificaciones generales y otras específicas.
	 * 
	 * @param item
	 *            Etiqueta
	 * 
	 * @return Devuelve una cadena con la localización de la cadena del ítem
	 */
	public String localize(String item);

	/**
	 * Método a implementar en el comando mediante el cual se ejecuta el objeto
	 * comando.
	 * 
	 * @return Devuelve una cadena de texto del éxito o fracaso de la operación.
	 * 
	 * @throws Exception
	 * @throws MystException
	 */
	public String execute() throws MystException, Exception;
}
