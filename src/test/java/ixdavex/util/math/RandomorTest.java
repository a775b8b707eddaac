/*
 * Tests Randomor's string and integer draws. It checks character classes, bounds, argument order
 * and distinct-value arrays. Seeded Random instances make the seeded draws repeatable.
 */
package ixdavex.util.math;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Random;

import org.junit.Test;

public class RandomorTest {

	@Test
	public void drawsStringsOfTheAskedKind() {
		Random random = new Random(7);
		assertTrue(Randomor.randomString(random, 10, Randomor.RANDOM_ONLY_NUMERIC).matches("[0-9]{10}"));
		// When the first type allows letters, the second type picks their case.
		assertTrue(Randomor.randomString(random, 10, Randomor.RANDOM_ONLY_CHAR,
				Randomor.RANDOM_LOWERCASE_CHAR).matches("[a-z]{10}"));
		assertTrue(Randomor.randomString(random, 10, Randomor.RANDOM_CHAR_NUMERIC,
				Randomor.RANDOM_UPPERCASE_CHAR).matches("[A-Z]{10}"));
		// Without a type, digits and both letter cases may appear; length 0 gives "".
		assertTrue(Randomor.randomString(random, 10).matches("[0-9A-Za-z]{10}"));
		assertEquals("", Randomor.randomString(random, 0));
	}

	@Test(expected = IllegalArgumentException.class)
	public void refusesAnUnknownStringType() {
		// Type 9 is not a known type and is refused.
		Randomor.randomString(new Random(), 4, 9);
	}

	@Test
	public void drawsIntsWithinTheLimits() {
		// Here the upper bound comes first and is exclusive, and the lower bound is inclusive:
		// randomInt(10, 3) lies in [3, 10). Equal bounds give that value.
		assertEquals(5, Randomor.randomInt(5, 5));
		for (int i = 0; i < 50; i++) {
			int value = Randomor.randomInt(10, 3);
			assertTrue(value >= 3 && value < 10);
		}
		Random random = new Random(1);
		int lowest = 0;
		for (int i = 0; i < 100; i++) {
			// With a Random the order is (min, max). Reaching -10 within 100 seeded draws shows
			// that the lower bound is inclusive.
			int value = Randomor.randomInt(random, -10, 0);
			assertTrue(value >= -10 && value < 0);
			lowest = Math.min(lowest, value);
		}
		assertEquals(-10, lowest);
	}

	@Test(timeout = 10000)
	public void drawsDistinctIntsIncludingZero() {
		// Five distinct values from the five-value range 0..4 must be all of them, zero included.
		int[] ints = Randomor.randomInts(0, 5, 5);
		Arrays.sort(ints);
		assertArrayEquals(new int[] {0, 1, 2, 3, 4}, ints);
		assertArrayEquals(new int[] {0}, Randomor.randomInts(0, 1, 1));
		// A negative count yields an empty array.
		assertEquals(0, Randomor.randomInts(3, -1).length);
		// Asking for 5 distinct values from a range of 3 yields only the 3 available; the timeout
		// fails the test instead of letting it hang.
		ints = Randomor.randomInts(0, 3, 5);
		Arrays.sort(ints);
		assertArrayEquals(new int[] {0, 1, 2}, ints);
	}

}
