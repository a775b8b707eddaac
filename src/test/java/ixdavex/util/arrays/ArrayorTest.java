/*
 * Exercises Arrayor's array helpers: joining from start offsets, searching, set-like comparison,
 * trimming nulls and empties, copying and filling, and converting bytes to and from hex.
 */
package ixdavex.util.arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class ArrayorTest {

	private static final String[] ONE = {"1", "2", "3"};

	private static final String[] ANOTHER = {"1", "4", "5", "2", "3"};

	@Test
	public void joinsSearchesAndCompares() {
		assertArrayEquals(new String[] {"1", "2", "3", "1", "4"}, Arrayor.concat(ONE, new String[] {"1", "4"}));
		// Each array is read from its given index: {1,2,3} from 1 gives 2,3, and {8,9} from 1
		// gives 9.
		assertArrayEquals(new int[] {2, 3, 9}, Arrayor.concat(new int[] {1, 2, 3}, 1, new int[] {8, 9}, 1));
		// A null array on either side counts as empty, so the other array comes back unchanged.
		assertArrayEquals(new String[] {"c"}, Arrayor.concat((String[]) null, new String[] {"c"}));
		assertArrayEquals(new byte[] {1}, Arrayor.concat(new byte[] {1}, (byte[]) null));
		assertTrue(Arrayor.contains(ANOTHER, "5"));
		// With 3 the lookup misses "5", which sits at index 2, so the third argument keeps that
		// slot out of the search.
		assertFalse(Arrayor.contains(ANOTHER, "5", 3));
		assertEquals(1, Arrayor.indexOf(ONE, "2"));
		// getSames keeps the items of the first array that also occur in the second, in the first
		// array's order.
		assertEquals(Arrays.asList(ONE), Arrayor.getSames(ONE, ANOTHER));
		// getDifferents returns the second array's items that are absent from the first: "4" and
		// "5".
		assertEquals(Arrays.asList(new String[] {"4", "5"}), Arrayor.getDifferents(ONE, ANOTHER));
		assertTrue(Arrayor.isEquals(new byte[] {1, 2}, new byte[] {1, 2}));
		// Two null arrays do not count as equal, unlike java.util.Arrays.equals.
		assertFalse(Arrayor.isEquals((byte[]) null, (byte[]) null));
		// Elements are compared one by one, and a null matches only another null.
		assertFalse(Arrayor.isEquals(new String[] {null, "a"}, new String[] {"b", "a"}));
		assertTrue(Arrayor.isEquals(new String[] {null, "a"}, new String[] {null, "a"}));
	}

	@Test
	public void trimsCopiesAndPrints() {
		String[] strings = {"1", "", "2", null, "3"};
		// TRIM_NULL drops only nulls, TRIM_EMPTY drops only "", and TRIM_NULL_EMPTY drops both.
		assertArrayEquals(new String[] {"1", "", "2", "3"}, Arrayor.trim(strings, Arrayor.TRIM_NULL));
		assertArrayEquals(new String[] {"1", "2", null, "3"}, Arrayor.trim(strings, Arrayor.TRIM_EMPTY));
		assertArrayEquals(new String[] {"1", "2", "3"}, Arrayor.trim(strings, Arrayor.TRIM_NULL_EMPTY));
		assertEquals(Arrays.asList(ONE), Arrayor.toList(ONE));
		// The output uses braces and commas without spaces.
		assertEquals("{1,2,3}", Arrayor.toString(new int[] {1, 2, 3}));
		assertArrayEquals(ONE, Arrayor.copy(ONE, new String[0]));
		assertArrayEquals(new String[] {"x", "x"}, Arrayor.fillArray("x", 2));
		// A negative count yields an empty array instead of NegativeArraySizeException.
		assertEquals(0, Arrayor.fillArray(7, -1).length);
	}

	@Test
	public void convertsBytes() {
		// Each byte becomes two uppercase hex digits, so 0x0A keeps its leading zero as "0A".
		assertEquals("0AFF", Arrayor.hexString(new byte[] {0x0A, (byte) 0xFF}));
		assertEquals("FF", Arrayor.hexString(new byte[] {0x0A, (byte) 0xFF}, 1, 1));
		// Parsing accepts mixed-case hex digits.
		assertArrayEquals(new byte[] {0x0A, (byte) 0xFF}, Arrayor.hex2byte("0aFF"));
		// The result is only as long as the shorter array: 0x0F ^ 0xFF = 0xF0, and 0x33 is
		// dropped.
		assertArrayEquals(new byte[] {(byte) 0xF0}, Arrayor.xor(new byte[] {0x0F, 0x33}, new byte[] {(byte) 0xFF}));
	}

}
