/*
 * Drives the deployed command sample over HTTP and checks that each page body contains the
 * expected fragments. One client with a cookie manager serves every request of a test, so the
 * language that changeLanguage.do keeps in the session carries into the requests after it. JUnit
 * builds a new instance for each test, so each test starts with a fresh session. Every request
 * asks for English, so texts and number formats are English unless the session says otherwise.
 */
package command;

import static org.junit.Assert.assertTrue;

import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;

/**
 * Runs the commands over HTTP against the app as jetty:start deploys it.
 */
public class CommandAppIT {

	/**
	 * The cookie manager keeps the session cookie between requests, and redirects are followed so
	 * that a command answered with a redirect still yields the final page.
	 */
	private final HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager())
			.followRedirects(HttpClient.Redirect.NORMAL).build();

	private String get(String path) throws Exception {
		// The port comes from the jetty.test.port system property; if that property is missing,
		// the URI carries null as its port.
		HttpRequest request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + System.getProperty("jetty.test.port") + path))
				.header("Accept-Language", "en").build();
		// Only the body is returned and the status is not checked, so an error page passes as long
		// as it holds the texts.
		return client.send(request, HttpResponse.BodyHandlers.ofString()).body();
	}

	private static void assertShows(String page, String... texts) {
		for (String text : texts) {
			// The failure message includes the whole page, so a failing run shows what was
			// rendered.
			assertTrue(text + " is not in " + page, page.contains(text));
		}
	}

	@Test
	public void inheritedCommandShowsTheTextAndItsStrongForm() throws Exception {
		// The final string is the initial text with " Strong" after it.
		assertShows(get("/inheritedCommand.do?cadena=Hola"), "cadenaInicial: Hola", "cadenaFinal: Hola Strong");
	}

	@Test
	public void nonInheritedCommandShowsTheNumberTheDateAndTheBusinessObjects() throws Exception {
		// The expected date is today's date in the English medium format. The first business
		// object's text must match the page's exact newline and tab layout.
		assertShows(get("/nonInheritedCommand.do?numero=1234567"), "numeroString: 1,234,567", "numero: 1,234,567",
				"fecha: " + DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.ENGLISH).format(new Date()),
				"10, Soy el objeto 1,\n\t\t-3.5, valores:\n\t\t1 2 3", "12, Yo el objeto 2", "13, Y yo el 3");
	}

	@Test
	public void notFormattableCommandShowsTheLocalizedMessage() throws Exception {
		// This command's page gives a localized message naming the exception class that could not
		// be formatted.
		assertShows(get("/notFormattableCommand.do?cadena=Hola"),
				"<li>The class edu.garvenex.myst.exception.NoViewException can not be formatted.</li>");
	}

	@Test
	public void changeLanguageSwitchesNumbersAndMessages() throws Exception {
		// The first call switches the session language, and the page it returns links back to
		// nonInheritedCommand.do.
		assertShows(get("/changeLanguage.do"), "nonInheritedCommand.do");
		// After the switch, the digits are grouped with dots: 1234567 shows as 1.234.567.
		assertShows(get("/nonInheritedCommand.do?numero=1234567"), "numero: 1.234.567");
		// An unknown command gives the Spanish message, so messages follow the session language as
		// well as numbers.
		assertShows(get("/foo.do"), "<li>El comando foo no existe.</li>");
		get("/changeLanguage.do");
		// A second call switches back, and the commas return.
		assertShows(get("/nonInheritedCommand.do?numero=1234567"), "numero: 1,234,567");
	}

	@Test
	public void aNumberThatDoesNotConvertShowsTheLocalizedMessages() throws Exception {
		// A non-numeric value gives two messages in order: the conversion failure, then the form
		// that could not be loaded.
		assertShows(get("/nonInheritedCommand.do?numero=abc"), "<li>The value abc can not be converted to long.</li>",
				"<li>The form form.NonInheritedTestForm could not be loaded.</li>");
	}
}
