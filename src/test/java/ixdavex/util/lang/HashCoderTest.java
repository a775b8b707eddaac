/*
 * Checks that HashCoder combines values in order, with fixed contributions per type, and that it
 * rejects a sampling rate below one. The private hash helper feeds an int array into a fresh coder
 * so that other inputs can be compared against plain int sequences.
 */
package ixdavex.util.lang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class HashCoderTest {

	private static int hash(int[] values) {
		HashCoder coder = new HashCoder();
		coder.add(values);
		return coder.get();
	}

	@Test
	public void combinesValuesInOrder() {
		// Both results fit h = 31*h + v starting from 0: 31*1+2 = 33 and 31*2+1 = 63, so order
		// matters.
		assertEquals(33, hash(new int[] {1, 2}));
		assertEquals(63, hash(new int[] {2, 1}));

		HashCoder coder = new HashCoder();
		coder.add(true);
		coder.add(new Object[] {null, "skipped", "b"}, 2);
		coder.add(-0.0d);
		coder.add(0x100000002L);
		// true counts as 1. With rate 2 only indexes 0 and 2 of the array are taken, so null gives
		// 0, "skipped" is left out and "b" gives its hashCode. -0.0 counts as 0. The long folds
		// its halves: 1 ^ 2 = 3.
		assertEquals(hash(new int[] {1, 0, "b".hashCode(), 0, 3}), coder.get());
		assertEquals(Integer.toString(coder.get()), coder.toString());
	}

	@Test
	public void earlyValuesStillCountAfterManyAdds() {
		// Changing only the first of eight values must still change the result.
		assertFalse(hash(new int[] {1, 2, 3, 4, 5, 6, 7, 8}) == hash(new int[] {9, 2, 3, 4, 5, 6, 7, 8}));
	}

	@Test(expected = IllegalArgumentException.class)
	public void refusesASamplingRateBelowOne() {
		// A sampling rate of 0 is refused with IllegalArgumentException.
		new HashCoder().add(new int[] {1}, 0);
	}

}
