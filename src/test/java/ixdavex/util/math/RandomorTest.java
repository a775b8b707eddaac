package ixdavex.util.math;

import static org.junit.Assert.assertTrue;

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

}
