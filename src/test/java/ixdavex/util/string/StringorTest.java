package ixdavex.util.string;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringorTest {

	@Test
	public void cutsByGbkBytesWithoutSplittingCharacters() {
		assertEquals("abcd...", Stringor.substring("abcdef", 4, "..."));
		assertEquals("A_中", Stringor.substring("A_中B", 0, 3));
		assertEquals("中文", Stringor.left("中文字", 4));
		assertEquals("138****5678", Stringor.mask("13812345678", 3, 4));
	}

	@Test
	public void aStartPastTheEndGivesNothingMore() {
		assertEquals("J00000103", Stringor.getNextSN("J00000102", 1));
		assertEquals("abcdX", Stringor.add("abcd", "X", 5));
	}

	@Test
	public void rightOfZeroLengthIsEmpty() {
		assertEquals("", Stringor.right("abc", 0));
		assertEquals("bc", Stringor.right("abcd", 1, 2));
	}

}
