/*
 * Checks path lookup in nested maps and arrays: a dotted name steps into a map and [n] indexes an
 * array. A path that does not start as a name is a pattern error, and a path that leads nowhere is
 * a missing-path error.
 */
package edu.garvenex.myst.auxiliary;

import static org.junit.Assert.assertEquals;

import edu.garvenex.myst.exception.NoPathException;
import edu.garvenex.myst.exception.WrongPatternException;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class RegExToolsTest {

	@Test
	public void findsAValueByItsPathAndRefusesAWrongOne() throws Exception {
		Map<String, Object> b = new HashMap<String, Object>();
		b.put("b", "inner");
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("a", "plain");
		map.put("m", b);
		// The array holds the inner map first, so list[0].b steps through the array and then the
		// map.
		map.put("list", new Object[] {b, "second"});

		assertEquals("plain", RegExTools.getElement("a", map));
		assertEquals("inner", RegExTools.getElement("m.b", map));
		assertEquals("second", RegExTools.getElement("list[1]", map));
		assertEquals("inner", RegExTools.getElement("list[0].b", map));
		try {
			// A path that starts with a digit does not fit the pattern.
			RegExTools.getElement("1a", map);
			throw new AssertionError("1a was taken for a path");
		} catch (WrongPatternException expected) {
		}
		try {
			// A dot after a String value cannot go further, so this is a missing path and not a
			// pattern error.
			RegExTools.getElement("a.b", map);
			throw new AssertionError("a.b was found in a String");
		} catch (NoPathException expected) {
		}
		// An unknown key, an index past the end of the array and an index on an absent key each
		// give NoPathException.
		for (String absent : new String[] {"x.b", "list[2]", "none[0]"}) {
			try {
				RegExTools.getElement(absent, map);
				throw new AssertionError(absent + " was found");
			} catch (NoPathException expected) {
			}
		}
	}
}
