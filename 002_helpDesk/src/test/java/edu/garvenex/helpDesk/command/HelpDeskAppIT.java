/*
 * Exercises the deployed help desk over HTTP with a client that keeps cookies, so a login at the
 * start of a test holds for the later requests of that test. Each test gets a new instance and so
 * a new session. The English Accept-Language header makes English the default language.
 */
package edu.garvenex.helpDesk.command;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.Test;

/**
 * Runs the help desk over HTTP against the app as jetty:start deploys it, with the session of a
 * login.
 */
public class HelpDeskAppIT {

	/**
	 * No redirect policy is set, so HttpClient's default never follows redirects, and get returns
	 * the body of the direct response.
	 */
	private final HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();

	private String get(String path) throws Exception {
		HttpRequest request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + System.getProperty("jetty.test.port") + path))
				.header("Accept-Language", "en").build();
		return client.send(request, HttpResponse.BodyHandlers.ofString()).body();
	}

	private static void assertShows(String page, String... texts) {
		for (String text : texts) {
			assertTrue(text + " is not in " + page, page.contains(text));
		}
	}

	/**
	 * Logs in with the root profile and returns the root menu.
	 */
	private String loginAsRoot() throws Exception {
		return get("/login.do?username=administrador&password=admin123");
	}

	private String loginAsEngineer() throws Exception {
		return get("/login.do?username=ingeniero&password=ingeniero123");
	}

	@Test
	public void logsInAndOutAndRefusesAWrongLogin() throws Exception {
		// A wrong password with a well-formed user name is reported as a wrong login, while a user
		// name of the wrong form gets the length-rule message instead.
		assertShows(get("/login.do?username=administrador&password=wrongpass"), "<p>Wrong user name or password.</p>");
		assertShows(get("/login.do?username=adm1n&password=admin123"), "<p>The user name must have 6 to 20 letters");
		// The root menu links to every listing.
		assertShows(loginAsRoot(), "findAllIncidents.do", "findUnassignedIncidents.do", "findAllEngineers.do", "findAllWorkers.do");
		// After logout, the login form is shown again.
		assertShows(get("/logout.do"), "name=\"username\"");
		String menu = loginAsEngineer();
		// The engineer's menu links only to his own incidents, by his worker id 2, and not to the
		// full listing.
		assertShows(menu, "findIncidentsEngineer.do?engineerId=2", "logout.do");
		assertFalse(menu.contains("findAllIncidents.do"));
	}

	@Test
	public void changeLanguageSwitchesLabelsAndMessages() throws Exception {
		// The language is kept in the session, so the next login error is in Spanish too, and
		// switching back restores the English labels.
		assertShows(get("/changeLanguage.do?locale=es"), "Usuario:", "Contraseña:");
		assertShows(get("/login.do?username=administrador&password=wrongpass"), "Nombre de usuario o contraseña erróneos.");
		assertShows(get("/changeLanguage.do?locale=en"), "User:", "Password:");
	}

	@Test
	public void rootListsIncidentsEngineersAndWorkers() throws Exception {
		loginAsRoot();
		// The quote after each id keeps incidentId=1 from also matching incidentId=10 and similar
		// ids.
		assertShows(get("/findAllIncidents.do"), "incidentId=1\"", "incidentId=7\"", "El teclado no responde");
		String unassigned = get("/findUnassignedIncidents.do");
		assertShows(unassigned, "incidentId=2\"");
		// Incident 3 is assigned, so it is absent from the unassigned list.
		assertFalse(unassigned.contains("incidentId=3\""));
		String ofEngineer = get("/findIncidentsEngineer.do?engineerId=2");
		assertShows(ofEngineer, "incidentId=3\"", "incidentId=5\"");
		// Incident 6 belongs to another engineer, so it is not in engineer 2's list.
		assertFalse(ofEngineer.contains("incidentId=6\""));
		String ofWorker = get("/findIncidentsWorker.do?workerId=5");
		assertShows(ofWorker, "incidentId=4\"", "incidentId=6\"");
		assertFalse(ofWorker.contains("incidentId=3\""));
		assertShows(get("/findAllEngineers.do"), "engineerId=2\">ingeniero</a>", "(Luis Pérez)");
		assertShows(get("/findAllWorkers.do"), "workerId=5\">Carmen Ruiz</a>");
		// A worker with no incidents gets the empty-list message.
		assertShows(get("/findIncidentsWorker.do?workerId=2"), "Nothing was found.");
	}

	@Test
	public void rootAssignsWorksSolvesClosesAndReopensAnIncident() throws Exception {
		loginAsRoot();
		// A new incident shows the state New and offers the engineers to assign it to.
		assertShows(get("/showIncident.do?incidentId=1"), "La impresora no imprime", "<td>New</td>", "<option value=\"2\">ingeniero</option>");
		assertShows(get("/assignIncident.do?incidentId=1&engineerId=2"), "The incident has been assigned.", "<td>Assigned</td>", "<td>ingeniero</td>");
		assertShows(get("/workIncident.do?incidentId=1"), "The incident is in work.", "<td>In work</td>");
		// The solution is sent URL-encoded as UTF-8: %C3%B3 stands for ó.
		assertShows(get("/modifyIncident.do?incidentId=1&incidentSolution=T%C3%B3ner+cambiado"), "The solution has been saved.", "<td>Tóner cambiado</td>");
		assertShows(get("/closeIncident.do?incidentId=1"), "The incident has been closed.", "<td>Closed</td>");
		// Working a closed incident is refused by the command's state check, and the state stays
		// Closed.
		assertShows(get("/workIncident.do?incidentId=1"), "its state does not allow it", "<td>Closed</td>");
		// Reopening is allowed from Closed and gives Reopened.
		assertShows(get("/reopenIncident.do?incidentId=1"), "The incident has been reopened.", "<td>Reopened</td>");
	}

	@Test
	public void anEngineerIsRefusedWhatIsNotHis() throws Exception {
		loginAsEngineer();
		// The engineer is refused the root listings, other engineers' lists and incidents not
		// assigned to him, but can open his own incident 3.
		assertShows(get("/findAllIncidents.do"), "Access refused.");
		assertShows(get("/findIncidentsEngineer.do?engineerId=1"), "Access refused.");
		assertShows(get("/showIncident.do?incidentId=6"), "Access refused.");
		assertShows(get("/showIncident.do?incidentId=3"), "El correo no conecta");
	}
}
