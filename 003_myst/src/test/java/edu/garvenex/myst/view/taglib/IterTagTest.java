/*
 * Checks that an iteration tag skips its body when the collection it is pointed at is empty, by
 * chaining mocks from page context to session to view helper so the tag can reach its parameters
 * map.
 */
package edu.garvenex.myst.view.taglib;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import edu.garvenex.myst.view.ViewHelper;

import java.util.Collections;

import javax.servlet.http.HttpSession;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.junit.Test;

public class IterTagTest {

	@Test
	public void skipsTheBodyOfAnEmptyCollection() throws Exception {
		ViewHelper viewHelper = mock(ViewHelper.class);
		// The "items" entry holds a zero-length array, the empty case under test.
		when(viewHelper.getParametersMap()).thenReturn(Collections.<String, Object>singletonMap("items", new Object[0]));
		HttpSession session = mock(HttpSession.class);
		when(session.getAttribute("viewHelper")).thenReturn(viewHelper);
		PageContext pageContext = mock(PageContext.class);
		when(pageContext.getSession()).thenReturn(session);
		IterTag tag = new IterTag();
		tag.setPageContext(pageContext);
		tag.setVar("item");
		tag.setElement("items");
		assertEquals(Tag.SKIP_BODY, tag.doStartTag());
	}
}
