package ixdavex.util.math;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Random;

import org.junit.Test;

public class RandomorTest {

	@Test
	public void drawsStringsOfTheAskedKind() {
		Random random = new Random(7);
		assertTrue(Randomor.randomString(random, 10, Randomor.RANDOM_ONLY_NUMERIC).matches("[0-9]{10}"));
		assertTrue(Randomor.randomString(random, 10, Randomor.RANDOM_ONLY_CHAR,
				Randomor.RANDOM_LOWERCASE_CHAR).matches("[a-z]{10}"));
		assertTrue(Randomor.randomString(random, 10).matches("[0-9A-Za-z]{10}"));
	}

	@Test(timeout = 10000)
	public void drawsDistinctIntsIncludingZero() {
		int[] ints = Randomor.randomInts(0, 5, 5);
		Arrays.sort(ints);
		assertArrayEquals(new int[] {0, 1, 2, 3, 4}, ints);
		assertArrayEquals(new int[] {0}, Randomor.randomInts(0, 1, 1));
	}

}
