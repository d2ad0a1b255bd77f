package edu.garvenex.myst.auxiliary;

import edu.garvenex.myst.core.ContextObject;
import edu.garvenex.myst.exception.ConversionException;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Esta clase contiene metodos auxiliares para copiar de una clase a otra los
 * atributos de los metodos set. Igual real para copiar los atributos de los
 * metodos get.
 */
public class FormTools {
	static Logger logger = Logger.getLogger(FormTools.class.getName());

	/**
	 * Copia los atributos de un mapa en el objeto de la clase del formulario.
	 * 
	 * @param form
	 *            Clase del formulario destino
	 * @param map
	 *            Mapa que contiene los parejas de datos a copiar en el
	 *            formulario
	 * @param context
	 *            Contexto donde se registran las excepciones producidas en la
	 *            copia.
	 */
	public static void mapToForm(Object form, Map<?, ?> map,
			ContextObject context) {
		Method method = null;
		Class<?> type = null;
		Object result = null;
		Iterator<?> it = map.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<?, ?> parameter = (Map.Entry<?, ?>) it.next();
			String name = (String) parameter.getKey();

			if (name != null) {
				String methodName = "set"
						+ name.substring(0, 1).toUpperCase(Locale.ENGLISH)
						+ name.substring(1, name.length());
				logger.info("Nombre del método: " + methodName);
				try {
					Method[] methods = form.getClass().getMethods();
					for (int i = 0; i < methods.length; i++) {
						if (methods[i].getName().equals(methodName)) {
							type = methods[i].getParameterTypes()[0];
							break;
						}
					}
					method = form.getClass().getMethod(methodName, type);

				} catch (NoSuchMethodException e) {
					logger.info("El método " + methodName
							+ " no está definido en la clase "
							+ form.getClass().getName());
					context.addException(e);
					continue;
				} catch (SecurityException e) {
					logger.info("El método " + methodName + " de la clase "
							+ form.getClass() + " debe ser público.");
					context.addException(e);
					continue;
				}

				if (isSetter(method)) {
					String[] stringArray = (String[]) parameter.getValue();
					try {
						result = convert(stringArray, type);
					} catch (ConversionException e) {
						context.addException(e);
						continue;
					} catch (Exception e) {
						logger.info("Acceso incorrecto al array "
								+ stringArray);
						context.addException(e);
						continue;
					}

					try {
						method.invoke(form, result);
					} catch (Exception e) {
						logger.info("El método " + methodName + "("
								+ type.getName() + ")" + " de la clase "
								+ form.getClass().getName() + " no es accesible.");
						context.addException(e);
					}
				}
			}
		}
	}

	/**
	 * Copia los atributos públicos del formulario en un mapa.
	 * 
	 * @param form
	 *            Objeto de la clase del formulario a copiar. El formulario no
	 *            puede contener ni Arrays, ni Colecciones, ni Mapas, tampoco
	 *            puede ser algo primitivo (Integer, Char, String, etc.). Ya que
	 *            sino se producen excepciones internas en el código.
	 * 
	 * @return Mapa público del formulario. Si el formulario es una clase vacía
	 *         devuelve un mapa vacío.
	 * @throws Exception
	 *             Si no es posible invocar alguno de los métodos get.
	 */
	public static Map<String, Object> formToMap(Object form) throws Exception {
		Map<String, Object> formMap = new HashMap<String, Object>();
		String methodName;
		String declaringClass;
		String elementName;
		String formClass = form.getClass().getName();
		Object result = null;
		logger.info("Clase a convertir: " + formClass);

		Method methods[] = form.getClass().getDeclaredMethods();

		for (int i = 0; i < methods.length; i++) {
			methodName = methods[i].getName();
			declaringClass = methods[i].getDeclaringClass().getName();

			/*
			 * Solo se leen los métodos get no sintéticos declarados en la
			 * propia clase del formulario.
			 */
			if (isGetter(methods[i]) && !methods[i].isSynthetic()
					&& declaringClass.equals(formClass)) {
				elementName = methodName.substring(3, 4).toLowerCase(
						Locale.ENGLISH)
						+ methodName.substring(4, methodName.length());
				logger.info("Obtener parámetro " + elementName + " con "
						+ methodName);
				try {
					result = methods[i].invoke(form, (Object[]) null);
				} catch (Exception e) {
					logger.info("El método " + methodName + " de la clase "
							+ form.getClass().getName() + " no es accesible.");
					throw e;
				}
				formMap.put(elementName, result);
			}
		}
		return formMap;
	}

	/**
	 * Este método comprueba si un objeto es de la clase del formulario. Es una
	 * comprobación muy débil ya que crea la restricción de que todo formulario
	 * tene por lo menos un método get, lo cual es fácil de evitar en la
	 * programación.
	 * 
	 * @param object
	 *            Objeto a comprobar.
	 * 
	 * @return Devuelve un true si es de la clase del formulario, en caso
	 *         contrario false.
	 */
	public static boolean isForm(Object object) {

		boolean result = false;
		if ((isPrimitive(object)) || (object.getClass().isArray())
				|| object instanceof Collection || object instanceof Map) {
			result = false;

		} else {
			Method[] methods = object.getClass().getDeclaredMethods();
			for (int i = 0; i < methods.length; i++) {
				if (isGetter(methods[i])) {
					result = true;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Este método comprueba si un objeto es primitivo (número, Boolean,
	 * String o Date).
	 * 
	 * @param value
	 *            Objeto a comprobar.
	 * 
	 * @return Devuelve un true si es primitivo, en caso contrario false.
	 */
	public static boolean isPrimitive(Object value) {

		if (!isNumber(value)
				&& !Date.class.isAssignableFrom(value.getClass())
				&& !(value.getClass().equals(String.class))
				&& !(value.getClass().equals(Boolean.class)))
			return false;
		else
			return true;
	}

	/**
	 * Convierte un String[] al mismo tipo del parametro del método
	 * setter(method). Hay algunas clases definidas que no se suponen que van a
	 * ser parametros de los métodos setter(method), conollevaría crear su
	 * respectiva conversión ver adapt(String value, Class<?> type). En caso
	 * de habar una clase persolalizada, lo lógico seria implementar
	 * ConvertionUtils y registrar los ConvertionUtils y registrar los Convetter
	 * a nuestros tipos personalizados de manera automática a través de
	 * ConvertionUtils.register(). De esta manera nos evitamos la "multiherencia
	 * pura"
	 * 
	 * @param value
	 *            Objeto a converit.
	 * 
	 * @param type
	 *            Clase del objeto de conversión.
	 * 
	 * @return Array convertido
	 * 
	 * @throws ArrayIndexOutOfBoundsException
	 *             Se produce al acceder al objeto Array
	 * @throws IllegalArgumentException
	 *             Se produce al intentar instanciar un nuevo array de la clase
	 *             Array
	 * @throws ConversionException
	 *             Se produce cuando no es posible la conversión
	 */
	private static Object convert(String[] value, Class<?> type)
			throws ArrayIndexOutOfBoundsException, IllegalArgumentException,
			ConversionException {

		if (type.isArray()) {
			Object result = Array.newInstance(type.getComponentType(),
					value.length);
			for (int i = 0; i < value.length; i++)
				Array.set(result, i,
						FormTools.adapt(value[i], type.getComponentType()));
			return result;
		} else {
			return FormTools.adapt(value[0], type);
		}
	}

	/**
	 * Adapta un objeto de la clase String a un primitivo
	 * 
	 * Este comprobador solo funciona con paramétros primitivos Este también
	 * podría ser un TestCase, pero al final se ha optado que esté en el código
	 * fuente para conocer en todo momento que objetos pueden ser procesados.
	 * 
	 * @param value
	 *            Objeto a adaptar
	 * @param type
	 *            Clase del objeto a adaptar
	 * 
	 * @return Devuelve un objeto de tipo primitivo. En caso de no ser posible
	 *         la conversión se produciría la excepción
	 *         ConversionException(value,type).
	 * 
	 * @throws ConversionException
	 *             El objeto a adaptar no es primitivo
	 * 
	 */
	private static Object adapt(String value, Class<?> type)
			throws ConversionException {
		try {
			if (type.equals(Integer.TYPE))
				return Integer.parseInt(value);
			else if (type.equals(Double.TYPE))
				return Double.parseDouble(value);
			else if (type.equals(Long.TYPE))
				return Long.parseLong(value);
			else if (type.equals(Float.TYPE))
				return Float.parseFloat(value);
			else if (type.equals(Byte.TYPE))
				return Byte.parseByte(value);
			else if (type.equals(Short.TYPE))
				return Short.parseShort(value);
			else if (type.equals(Character.TYPE))
				if (value.length() == 1)
					return value.charAt(0);
				else
					throw new Exception();
			else if (type.equals(Boolean.TYPE))
				return Boolean.parseBoolean(value);
			else if (type.equals(String.class))
				return value;
			else
				throw new Exception();
		} catch (Exception e) {
			logger.info("El objeto " + value + " no puede ser convertido a  "
					+ type.getName());
			throw new ConversionException(value, type.getName());
		}
	}

	/**
	 * Método para especificar las condiciones que debe cumplir un método
	 * especial. So, esta seria la definición de un metodo get...
	 * 
	 * <ul>
	 * <li>Prefijo get
	 * <li>Sin argumentos
	 * <li>Debe devolver algún valor no void
	 * </ul>
	 * 
	 * @param m
	 *            Método a comprobar
	 * @return Devuelve true si el método cumple la definición. En caso
	 *         contrario, false.
	 * 
	 */
	private static boolean isGetter(Method m) {

		if (!m.getName().startsWith("get")) {
			return false;
		}

		if (m.getParameterTypes().length != 0) {
			return false;
		}

		if (void.class.equals(m.getReturnType())) {
			return false;
		}

		return true;
	}

	/**
	 * Método para especificar las condiciones que debe cumplir un método
	 * especial. So, esta seria la definición de un metodo set...
	 * 
	 * <ul>
	 * <li>Prefijo set.
	 * <li>Un único argumento.
	 * </ul>
	 * 
	 * @param m
	 *            Método a comprobar
	 * @return Devuelve true si el método cumple la definición. En caso
	 *         contrario, false.
	 */
	private static boolean isSetter(Method m) {

		if (!m.getName().startsWith("set")) {
			return false;
		}

		if (m.getParameterTypes().length != 1) {
			return false;
		}

		return true;
	}

	/**
	 * Método para evaluar si un objecto es numérico
	 * 
	 * @param value
	 *            Objeto a evaluar.
	 * @return Devuelve true si el objeto es numérico. En caso contrario, false.
	 */
	private static boolean isNumber(Object value) {
		try {
			Double.parseDouble(value.toString());
		} catch (Exception e) {
			return false;
		}
		return true;
	}
}
