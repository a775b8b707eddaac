/*
 * Tests TernaryOperator's lookup of a value by key in parallel arrays, and its two-way choice
 * based on whether two values are equal.
 */
package ixdavex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class TernaryOperatorTest {

	/**
	 * KEYS and VALUES are parallel arrays, so "B" at index 1 pairs with 2.
	 */
	private static final Object[] KEYS = {"A", "B", "C"};

	private static final Object[] VALUES = {Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(3)};

	@Test
	public void picksTheValueOfTheMatchingKey() {
		assertEquals(Integer.valueOf(2), TernaryOperator.operate("B", KEYS, VALUES, "d"));
		assertEquals("d", TernaryOperator.operate("Z", KEYS, VALUES, "d"));
		// The overload without a default returns the empty string when no key matches.
		assertEquals("", TernaryOperator.operate("Z", KEYS, VALUES));
		assertEquals("d", TernaryOperator.operate(null, KEYS, VALUES, "d"));
	}

	@Test(expected = IllegalArgumentException.class)
	public void refusesArraysOfDifferentLengths() {
		// Arrays of 3 and 1 entries cannot pair up, so the call is refused.
		TernaryOperator.operate("B", KEYS, new Object[] {"x"}, "d");
	}

	@Test
	public void comparesValuesAndNulls() {
		assertEquals("1", TernaryOperator.operate(1, 1, "1", "..."));
		assertEquals("...", TernaryOperator.operate("1", "2", "1", "..."));
		// Two nulls lead to the second choice, so null does not count as equal to null.
		assertEquals("b", TernaryOperator.operate(null, null, "a", "b"));
		assertEquals("x", TernaryOperator.operate("x"));
		assertNull(TernaryOperator.operate(null));
		// In double arithmetic 0.1 + 0.2 is 0.30000000000000004, not 0.3, so the comparison is
		// exact.
		assertEquals("ne", TernaryOperator.operate(0.1 + 0.2, 0.3, "eq", "ne"));
		assertEquals("eq", TernaryOperator.operate(1.5f, 1.5f, "eq", "ne"));
	}

}
