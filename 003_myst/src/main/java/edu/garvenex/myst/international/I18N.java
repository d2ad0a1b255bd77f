package edu.garvenex.myst.international;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Logger;

/**
 * Provide internationalization via standard Java classes.
 * 
 */
public class I18N {
	/**
	 * Shared by every caller. Each formatted element is logged at INFO level.
	 */
	static Logger logger = Logger.getLogger(I18N.class.getName());
	
	/**
	 * Style of the date.
	 */
	private static int DATE_STYLE = DateFormat.MEDIUM;
	
	/**
	 * Style of the time.
	 */
	private static int TIME_STYLE = DateFormat.MEDIUM;

	/**
	 * Gets a normal resource.
	 * 
	 * @param bundle name of the file resource bundle
	 * @param object resource to read
	 * @param localization <code>Locale</code> to use
	 * @return string with object's value
	 * @throws Exception bundle or resource doesn't exist
	 */
    public static String getString(String bundle, String object, Locale localization) throws Exception {
		// Both the bundle lookup and the key lookup throw MissingResourceException when the bundle
		// or key is absent. A value that is not a String throws ClassCastException.
		return ResourceBundle.getBundle(bundle, localization).getString(object);
	}

	/**
	 * Gets a text concatenated with a message.
	 * 
	 * @param className name of the class where object is placed
	 * @param message message to add to text
	 * @param messageArguments text to put in the message, by placeholders
	 * @param localization <code>Locale</code> to use
	 * @return string with object's value
	 */
    public static String getMessage(String className, String message, Object[] messageArguments, Locale localization) {
    	ResourceBundle messages = ResourceBundle.getBundle(className, localization);
    	// The locale is set before the pattern is applied. Number and date subformats in the
    	// pattern are built at applyPattern time, so building with the pattern directly would use
    	// the JVM default locale instead.
    	MessageFormat formatter = new MessageFormat("");
    	formatter.setLocale(localization);
    	formatter.applyPattern(messages.getString(message));
    	return formatter.format(messageArguments);
    }
	
	/**
	 * Provides an internationalized version of an element. It could be a string, a number or a date. 
	 * 
	 * @param element the element we need
	 * @param localization <code>Locale</code> to use
	 * @return internationalized version of an element
	 */
	public static String formatElement(Object element, Locale localization) {
		// The number test runs first, so a String such as "3.5" is formatted as a number, not
		// copied. The element must not be null: isNumber then returns false and getClass throws.
		if (isNumber(element)) {
			logger.info("Formatear número " + element);
			return getNumber(element, localization);
		} else {
			if (Date.class.isAssignableFrom(element.getClass())) {
				logger.info("Formatear fecha " + element);
				return getDateAndTime(element, localization);
			} else {
				logger.info("Formatear cadena " + element);
				return element.toString();
			}
		}
	}
	
	/**
	 * Provides language specific number format for all kind of numbers.
	 * 
	 * @param number number to format
	 * @param localization <code>Locale</code> to use
	 * @return internationalized number
	 */
	public static String getNumber(Object number, Locale localization) {
		// Every value goes through toString and parseDouble, so it is formatted as a double. With
		// Locale.GERMANY, 1234.5 gives "1.234,5", and the default three fraction digits turn
		// 3.14159 into "3.142".
		return NumberFormat.getNumberInstance(localization).format(Double.parseDouble(number.toString()));
	}
	
	/**
	 * Provides language specific date format. The date style is that has been set or the medium style 
	 * by default. The task has been delegated to the Java classes. 
	 * 
	 * @param date date to format
	 * @param localization <code>Locale</code> to use
	 * @return internationalized date
	 */
	public static String getDate(Object date, Locale localization) {
		// DateFormat.format accepts a Date or a Number taken as milliseconds. Any other type
		// throws IllegalArgumentException.
		return DateFormat.getDateInstance(DATE_STYLE, localization).format(date);
	}
	
	/**
	 * Provides language specific date format. The date style is that passed by argument. 
	 * The task has been delegated to the Java classes. 
	 * 
	 * @param date date to format
	 * @param localization <code>Locale</code> to use
	 * @param style style to use
	 * @return internationalized date
	 */
	public static String getDate(Object date, Locale localization, int style) {
		return DateFormat.getDateInstance(style, localization).format(date);
	}
	
	/**
	 * Provides language specific time format. The time style is that has been set or the medium style 
	 * by default. The task has been delegated to the Java classes. 
	 * 
	 * @param time time to format
	 * @param localization <code>Locale</code> to use
	 * @return internationalized time
	 */
	public static String getTime(Object time, Locale localization) {
		return DateFormat.getTimeInstance(TIME_STYLE, localization).format(time);
	}
	
	/**
	 * Provides language specific time format. The time style is that passed by argument. 
	 * The task has been delegated to the Java classes. 
	 * 
	 * @param time time to format
	 * @param localization <code>Locale</code> to use
	 * @param style style to use
	 * @return internationalized time
	 */
	public static String getTime(Object time, Locale localization, int style) {
		return DateFormat.getTimeInstance(style, localization).format(time);
	}
	
	/**
	 * Provides language specific date and time format. The date style is that has been set or the medium style 
	 * by default. The task has been delegated to the Java classes. 
	 * 
	 * @param dateAndTime date and time to format
	 * @param localization <code>Locale</code> to use
	 * @return internationalized date and time
	 */
	public static String getDateAndTime(Object dateAndTime, Locale localization) {
		return DateFormat.getDateTimeInstance(DATE_STYLE, TIME_STYLE, localization).format(dateAndTime);
	}
	
	/**
	 * Provides language specific date and time format. The date and time styles are those passed by arguments.
	 * The task has been delegated to the Java classes.
	 * 
	 * @param dateAndTime date and time to format
	 * @param localization <code>Locale</code> to use
	 * @return internationalized date and time
	 */
	public static String getDateAndTime(Object dateAndTime, Locale localization, int dateStyle, int timeStyle) {
		return DateFormat.getDateTimeInstance(dateStyle, timeStyle, localization).format(dateAndTime);
	}
	
	/**
	 * Sets the style for the date.
	 * 
	 * @param style <code>DateFormat</code> constant to use
	 */
	public static void setDateStyle(int style) {
		// The style is static, so the change applies to every later call in the JVM. It must be
		// FULL, LONG, MEDIUM or SHORT, or the next lookup throws IllegalArgumentException.
		DATE_STYLE = style;
	}
	
	/**
	 * Sets the style for the time.
	 * 
	 * @param style <code>DateFormat</code> constant to use
	 */
	public static void setTimeStyle(int style) {
		TIME_STYLE = style;
	}
	
	/**
	 * Determines if an element could be seen as a number.
	 * 
	 * @param element element to check
	 * @return <code>true</code> if element is like a number; <code>false</code> otherwise
	 */
	private static boolean isNumber(Object element) {
		// Anything whose toString parses counts, including " 12 " (whitespace is trimmed), "1e3"
		// and "NaN".
		try {
			Double.parseDouble(element.toString());
			return true;
		} catch (Exception exc) {
			return false;
		}
	}
}
