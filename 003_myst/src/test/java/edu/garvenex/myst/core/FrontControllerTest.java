/*
 * Drives FrontController through doGet with mocked servlet objects and the tests' configuration,
 * checking dispatch, form filling, filters, views, error handling and locale formatting. Before
 * each test a fresh controller is initialised with a short date style. The session is a mock
 * backed by a plain map, so the attributes the controller stores, viewHelper above all, can be
 * read back. Each get builds a new request, response and dispatcher, so verifications see only
 * that request.
 */
package edu.garvenex.myst.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import edu.garvenex.myst.command.AbstractCommand;
import edu.garvenex.myst.filter.AbstractFilter;
import edu.garvenex.myst.view.ViewHelper;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.junit.Before;
import org.junit.Test;

/**
 * Runs requests through FrontController as the container calls it, with the myst.xml of the tests.
 */
public class FrontControllerTest {

	/** Objects that the filter "record" received, in order. */
	static List<Object> seen = new ArrayList<Object>();

	/**
	 * Public fields let assertions read the filled values directly. The setters cover int, long,
	 * double, char, boolean, String and int[], and getL and getA are the names under which the
	 * formatted form is read back.
	 */
	public static class TestForm {
		public int i;
		public long l;
		public double d;
		public char c;
		public boolean b;
		public String s;
		public int[] a;
		public String result;

		public void setI(int i) { this.i = i; }
		public void setL(long l) { this.l = l; }
		public void setD(double d) { this.d = d; }
		public void setC(char c) { this.c = c; }
		public void setB(boolean b) { this.b = b; }
		public void setS(String s) { this.s = s; }
		public void setA(int[] a) { this.a = a; }
		public void setResult(String result) { this.result = result; }
		public long getL() { return l; }
		public int[] getA() { return a; }
	}

	/**
	 * The result comes from the request parameter result, so each test picks the view through it.
	 * THROW raises before anything is added to the helper, and ODD adds an Exception that
	 * formatting cannot handle.
	 */
	public static class TestCommand extends AbstractCommand {
		public String execute() {
			TestForm form = (TestForm) formBean;
			// Every request in these tests sends result, so the value is never null here.
			if (form.result.equals("THROW")) {
				throw new IllegalStateException();
			}
			// The form is wrapped in a list to exercise formatting of beans inside a collection,
			// and the epoch date exercises date-time formatting inside a map.
			viewHelper.addParameter("forms", Arrays.asList(form));
			viewHelper.addParameter("dates", Collections.singletonMap("when", new Date(0)));
			if (form.result.equals("ODD")) {
				viewHelper.addParameter("odd", new Exception());
			}
			return form.result;
		}
	}

	/**
	 * The run checked at 1245 records it twice: first with the form, then with the view helper.
	 */
	public static class Recorder extends AbstractFilter {
		public String execute() {
			seen.add(getFormBean());
			return "SUCCESS";
		}
	}

	/**
	 * Always fails, so a test can check that a failing filter stops the request.
	 */
	public static class Failer extends AbstractFilter {
		public String execute() {
			return "FAIL";
		}
	}

	private FrontController controller;
	/**
	 * Backs the mocked session, so attributes persist across the requests of one test.
	 */
	private Map<String, Object> sessionAttributes;
	private HttpSession session;
	private HttpServletRequest request;
	private HttpServletResponse response;
	private RequestDispatcher dispatcher;
	private ByteArrayOutputStream raw;

	@Before
	public void setUp() throws Exception {
		seen.clear();
		ServletConfig config = mock(ServletConfig.class);
		when(config.getServletContext()).thenReturn(mock(ServletContext.class));
		// The expected date-time strings pair this short date with a medium time.
		when(config.getInitParameter("date-style")).thenReturn("short");
		controller = new FrontController();
		controller.init(config);

		sessionAttributes = new HashMap<String, Object>();
		session = mock(HttpSession.class);
		// getAttribute and setAttribute are answered from the map, so the mock behaves like a real
		// session.
		when(session.getAttribute(anyString())).thenAnswer(i -> sessionAttributes.get(i.getArgument(0)));
		doAnswer(i -> sessionAttributes.put(i.getArgument(0), i.getArgument(1))).when(session).setAttribute(anyString(), any());
	}

	/** Sends servletPath with the parameters given as name, value, name, value... */
	private void get(String servletPath, String... parameters) throws Exception {
		Map<String, String[]> map = new HashMap<String, String[]>();
		for (int i = 0; i < parameters.length; i += 2) {
			// Values are split on commas, so "1,2" becomes a two-valued parameter.
			map.put(parameters[i], parameters[i + 1].split(","));
		}
		request = mock(HttpServletRequest.class);
		response = mock(HttpServletResponse.class);
		dispatcher = mock(RequestDispatcher.class);
		raw = new ByteArrayOutputStream();
		when(request.getServletPath()).thenReturn(servletPath);
		// Redirects are sent with this context path in front of the page, as in /app/moved.jsp.
		when(request.getContextPath()).thenReturn("/app");
		when(request.getParameterMap()).thenReturn(map);
		when(request.getSession()).thenReturn(session);
		// The request locale is English; a localization attribute in the session takes precedence,
		// as the Spanish case shows.
		when(request.getLocale()).thenReturn(Locale.ENGLISH);
		when(request.getRequestDispatcher(anyString())).thenReturn(dispatcher);
		// Output goes to raw, so text written directly, as for an exception with no handler, can
		// be checked.
		when(response.getOutputStream()).thenReturn(new ServletOutputStream() {
			public void write(int b) { raw.write(b); }
			public boolean isReady() { return true; }
			public void setWriteListener(WriteListener listener) { }
		});
		controller.doGet(request, response);
	}

	private void assertForwardedTo(String page) throws Exception {
		// Each request has fresh mocks, so this checks only that request's dispatch.
		verify(request).getRequestDispatcher(page);
		verify(dispatcher).forward(request, response);
	}

	private Object helper(String name) {
		// The helper is read from the session after formatting, so its values are formatted
		// strings.
		return ((ViewHelper) sessionAttributes.get("viewHelper")).getParametersMap().get(name);
	}

	private void assertErrors(String... messages) {
		// Error messages are kept under Exceptions as an array, in the order they were raised.
		assertEquals(Arrays.asList(messages), Arrays.asList((Object[]) helper("Exceptions")));
	}

	@Test
	public void loadsTheConfigurationAndRefusesAFileThatBreaksTheSchema() throws Exception {
		// I18N's output carries the date style given to init: a short date with a medium time.
		assertEquals(DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM, Locale.ENGLISH).format(new Date(0)),
				edu.garvenex.myst.international.I18N.getDateAndTime(new Date(0), Locale.ENGLISH));
		ServletConfig bad = mock(ServletConfig.class);
		// A configuration that breaks the schema makes init fail with a ServletException whose
		// cause is a SAXException.
		when(bad.getInitParameter("app-file")).thenReturn("bad-myst.xml");
		try {
			new FrontController().init(bad);
			throw new AssertionError("bad-myst.xml was accepted");
		} catch (ServletException expected) {
			assertTrue(expected.getCause() instanceof org.xml.sax.SAXException);
		}
	}

	@Test
	public void dispatchesByNameAndRefusesAnUnknownCommand() throws Exception {
		get("/shop/run.do", "result", "SUCCESS");
		// A path with a prefix still dispatches by its last name, run.
		assertForwardedTo("/ok.jsp");
		get("/nothing.do");
		assertForwardedTo("/error.jsp");
		// An unknown command goes to the global error page.
		assertErrors("The command nothing does not exist.");
	}

	@Test
	public void fillsTheFormAndReportsWhatDoesNotConvert() throws Exception {
		get("/run.do", "i", "7", "l", "-3", "d", "2.5", "c", "x", "b", "true", "s", "hi", "a", "1,2", "result", "SUCCESS");
		TestForm form = (TestForm) seen.get(0);
		assertEquals(7, form.i);
		assertEquals(-3L, form.l);
		assertEquals(2.5, form.d, 0);
		assertEquals('x', form.c);
		assertTrue(form.b);
		assertEquals("hi", form.s);
		// "1,2" was split into two values and converted into an int array.
		assertArrayEquals(new int[] {1, 2}, form.a);

		get("/run.do", "i", "abc", "result", "SUCCESS");
		// The failed conversion sends the request to the local error page, with the type failure
		// listed before the form failure.
		assertForwardedTo("/local-error.jsp");
		assertErrors("The value abc can not be converted to int.",
				"The form edu.garvenex.myst.core.FrontControllerTest$TestForm could not be loaded.");
	}

	@Test
	public void runsPreFiltersInOrderAndPostFiltersOnTheHelper() throws Exception {
		get("/run.do", "result", "SUCCESS");
		assertTrue(seen.get(0) instanceof TestForm);
		// The post filter receives the same helper object that is stored in the session.
		assertSame(sessionAttributes.get("viewHelper"), seen.get(1));

		seen.clear();
		get("/guarded.do", "result", "SUCCESS");
		// Only one record was made: the failing filter stopped the request before a second one.
		assertEquals(1, seen.size());
		assertForwardedTo("/error.jsp");
		assertErrors("The filter fail has failed.");
	}

	@Test
	public void showsTheViewOfTheResult() throws Exception {
		get("/run.do", "result", "MOVE");
		// A redirect view is sent with the context path put in front of the page.
		verify(response).sendRedirect("/app/moved.jsp");
		get("/run.do", "result", "FAIL");
		assertForwardedTo("/fail.jsp");
		get("/run.do", "result", "NONE");
		assertForwardedTo("/local-error.jsp");
		// A result with no mapped view is reported as the command's error on the local error page.
		assertErrors("The result NONE of the command run has no view.");
	}

	@Test
	public void anExceptionWithNoHandlerShowsItsMessageRaw() throws Exception {
		get("/run.do", "result", "THROW");
		// With no handler, the message is written to the response as plain text instead of being
		// forwarded.
		assertEquals("The exception java.lang.IllegalStateException has no handler.", raw.toString().trim());
	}

	@Test
	public void formatsTheHelperForTheLocaleAndRefusesWhatItCannotFormat() throws Exception {
		get("/run.do", "l", "1234567", "a", "1,2", "result", "SUCCESS");
		Map<?, ?> form = (Map<?, ?>) ((Object[]) helper("forms"))[0];
		// In English, 1234567 becomes 1,234,567, and the array elements become strings.
		assertEquals("1,234,567", form.get("l"));
		assertArrayEquals(new Object[] {"1", "2"}, (Object[]) form.get("a"));
		assertEquals(DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM, Locale.ENGLISH).format(new Date(0)),
				((Map<?, ?>) helper("dates")).get("when"));

		// Setting the session locale to Spanish switches the grouping to dots.
		sessionAttributes.put("localization", new Locale("es"));
		get("/run.do", "l", "1234567", "result", "SUCCESS");
		assertEquals("1.234.567", ((Map<?, ?>) ((Object[]) helper("forms"))[0]).get("l"));

		get("/run.do", "result", "ODD");
		assertForwardedTo("/local-error.jsp");
		// The message is in Spanish because the session locale is still es.
		assertEquals("La clase java.lang.Exception no es regionalizable.", ((Object[]) helper("Exceptions"))[0]);
	}
}
