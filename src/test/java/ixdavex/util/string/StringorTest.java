/*
 * Tests Stringor's helpers. Lengths and cuts count GBK bytes, where a Chinese character takes two
 * and is never split. Other tests cover serial numbers, splitting and joining, case handling, %XX
 * UTF-8 escapes and HTML escaping.
 */
package ixdavex.util.string;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;

public class StringorTest {

	@Test
	public void cutsByGbkBytesWithoutSplittingCharacters() {
		// "A" counts 1 byte and "中" counts 2, so the length is 3.
		assertEquals(3, Stringor.length("A中"));
		assertEquals("abcd...", Stringor.substring("abcdef", 4, "..."));
		// Byte 3 falls inside "中", and the whole character is kept rather than cut in half.
		assertEquals("A_中", Stringor.substring("A_中B", 0, 3));
		// Unlike String.substring, the single number is a byte length taken from the start: 2
		// bytes give "A_".
		assertEquals("A_", Stringor.substring("A_中B", 2));
		// 4 bytes hold exactly two Chinese characters.
		assertEquals("中文", Stringor.left("中文字", 4));
		assertEquals("abXcd", Stringor.add("abcd", "X", 2));
		// A separator goes after every full group of three, and none goes after the short last
		// group.
		assertEquals("abc-def-g", Stringor.group("abcdefg", 3, '-'));
		// Keeps 3 leading and 4 trailing characters and stars the rest. When there are fewer
		// characters than the kept total, as with 2 + 4 > 3 here, the text is returned unchanged.
		assertEquals("138****5678", Stringor.mask("13812345678", 3, 4));
		assertEquals("138", Stringor.mask("138", 2, 4));
		// Keeping 1 stars the rest; keeping 1 + 3 covers all three characters, so nothing changes.
		assertEquals("张**", Stringor.mask("张三丰", 1));
		assertEquals("张三丰", Stringor.mask("张三丰", 1, 3));
	}

	@Test
	public void aStartPastTheEndGivesNothingMore() {
		// The digits after the first character count up while keeping their width: 102 becomes
		// 103.
		assertEquals("J00000103", Stringor.getNextSN("J00000102", 1));
		// An insert position past the end appends.
		assertEquals("abcdX", Stringor.add("abcd", "X", 5));
	}

	@Test
	public void rightOfZeroLengthIsEmpty() {
		assertEquals("", Stringor.right("abc", 0));
		// Skips 1 character from the end and takes the 2 before it.
		assertEquals("bc", Stringor.right("abcd", 1, 2));
		// The count is in bytes, so the last 2 bytes are the whole "中".
		assertEquals("中", Stringor.right("ab中", 2));
	}

	@Test
	public void makesSerialNumbers() {
		assertEquals("A000000102", Stringor.getNextSN("A000000101", "A"));
		// The digits wrap from 999 to 001, not to 000.
		assertEquals("A001", Stringor.getNextSN("A999", "A"));
		// Increments the 6 digits starting at index 5 (000011 becomes 000012) and keeps the tail
		// 00001 untouched.
		assertEquals("China00001200001", Stringor.getNextSN("China00001100001", 5, 6));
		// The width includes the prefix, leaving 4 digits: minimum 0001, maximum 9999.
		assertEquals("A0001", Stringor.getMinSN(5, "A"));
		assertEquals("A9999", Stringor.getMaxSN(5, "A"));
		assertEquals("A0007", Stringor.getSN(7, 5, "A"));
		assertEquals("A1234", Stringor.getSN(1234, 5, "A"));
		assertEquals("A100", Stringor.getNextSN("A099", "A"));
		assertEquals("124", Stringor.getNextSN("123"));
	}

	@Test
	public void serialNumbersRefuseWhatDoesNotFit() {
		// 12345 needs 5 digits but only 4 fit after the prefix, and negatives are also refused;
		// both give "".
		assertEquals("", Stringor.getSN(12345, 5, "A"));
		assertEquals("", Stringor.getSN(-1, 5, "A"));
		try {
			Stringor.getNextSN("AXY", "A");
			fail("letters after the prefix are no serial number");
		} catch (IllegalArgumentException ex) {
			// expected
		}
	}

	@Test
	public void splitsJoinsAndCuts() {
		// The flag drops the empty piece between two adjacent separators.
		assertEquals(Arrays.asList(new String[] {"a", "b", "", "c"}), Stringor.toArray("a<>b<><>c", "<>", false));
		assertEquals(Arrays.asList(new String[] {"a", "b", "c"}), Stringor.toArray("a<>b<><>c", "<>", true));
		assertEquals(Arrays.asList(new String[] {"a", "", "b"}), Stringor.toArray("a,,b", ','));
		// The separator comes first here, and true keeps it as its own element.
		assertArrayEquals(new String[] {"a", ",", "b"}, Stringor.split(",", "a,b", true));
		assertEquals("a-b", Stringor.join(new String[] {"a", "b"}, "-"));
		assertEquals("a,b", Stringor.join(Arrays.asList(new String[] {"a", "b"})));
		assertEquals("k", Stringor.subPre("k=v", "="));
		// true keeps the separator at the front of the result.
		assertEquals("=v", Stringor.subPost("k=v", "=", true));
		assertEquals("b", Stringor.subMiddle("a[b]c", "[", "]"));
		// With no start marker the cut begins at the start, and with these flags the end marker is
		// kept.
		assertEquals("ab]", Stringor.subMiddle("ab]c", "[", "]", false, true));
		// remove drops only the first occurrence; removeAll drops every one and treats "<>" as one
		// unit, so the lone "<" stays.
		assertEquals("111222*333*444", Stringor.remove("111*222*333*444", "*"));
		assertEquals("111222333", Stringor.removeAll("111*222*333", "*"));
		assertEquals("111*222", Stringor.remove("*111*222", "*"));
		assertEquals("a<bc", Stringor.removeAll("a<b<>c", "<>"));
		// replace takes a regular expression; replaceFirst with true ignores case, so "b" matches
		// the first "B".
		assertEquals("a#b#", Stringor.replace("a1b22", "[0-9]+", "#"));
		assertEquals("a#B", Stringor.replaceFirst("aBB", "b", "#", true));
		assertEquals("007", Stringor.zeroPadLeft(" 7", 3));
		assertEquals("7**", Stringor.padRight("7", 3, '*'));
		assertEquals("ababab", Stringor.repeat("ab", 3));
	}

	@Test
	public void comparesAndChangesCase() {
		// Case is ignored unless false is passed, and two nulls count as unequal.
		assertTrue(Stringor.equals("abc", "ABC"));
		assertFalse(Stringor.equals("abc", "ABC", false));
		assertFalse(Stringor.equals(null, null));
		assertTrue(Stringor.startsWith("Abc", "ab", true));
		// An empty string never matches as an ending or as contained text.
		assertFalse(Stringor.endsWith("abc", ""));
		assertTrue(Stringor.isContain("aBc", "b", true));
		assertFalse(Stringor.isContain("abc", ""));
		assertEquals("Abc", Stringor.toUpperCaseOnlyFirst("abc"));
		assertEquals("aBC", Stringor.toLowerCaseOnlyFirst("ABC"));
		// Upper-cases indexes 1 and 2.
		assertEquals("aBCd", Stringor.toUpperCase("abcd", 1, 2));
		assertTrue(Stringor.toBoolean("true"));
		// The second argument is returned for an empty string.
		assertTrue(Stringor.toBoolean("", true));
		assertEquals("", Stringor.trim(null));
	}

	@Test
	public void encodesAndDecodesUtf8Escapes() throws Exception {
		// Only the bytes of non-ASCII characters become upper-case %XX escapes.
		assertEquals("a%E4%B8%ADb", Stringor.enUTF8("a中b"));
		assertEquals("a中b", Stringor.deUTF8("a%E4%B8%ADb"));
		assertEquals("中", Stringor.deUTF8Char("%e4%b8%ad"));
		assertEquals("中", Stringor.deUTF8Char("%E4%B8%AD"));
		assertEquals("ABC中Def", Stringor.deUTF8("ABC%E4%B8%ADDef"));
		// A %ef not followed by two more escapes is kept literally.
		assertEquals("x中,%effect", Stringor.deUTF8("x%e4%b8%ad,%effect"));
		assertTrue(Stringor.isUTF8Code("ab%E4%B8%AD"));
		assertEquals("abc", Stringor.deUTF8Char("abc"));
		assertTrue(Stringor.isUTF8Code("x%E4%B8%ADy"));
		// Escapes below 0x80 alone do not count as UTF-8 code.
		assertFalse(Stringor.isUTF8Code("%41%42"));
		// Restores text whose UTF-8 bytes were read as ISO8859-1.
		assertEquals("中", Stringor.convertISO(new String("中".getBytes("UTF-8"), "ISO8859-1"), "UTF-8"));
		// An unknown charset gives "" rather than an exception.
		assertEquals("", Stringor.convert("abc", "ISO8859-1", "no-such-charset"));
		// getBytes encodes in GBK.
		assertArrayEquals(new byte[] {(byte) 0xD6, (byte) 0xD0}, Stringor.getBytes("中"));
	}

	@Test
	public void escapesHtmlAndBack() {
		String text = "<a href=\"x\">&'\n";
		String html = Stringor.toHtml(text + "\t");
		// Quotes, ampersands and angle brackets become entities, spaces become &nbsp; and newlines
		// become <br>. The tab is dropped, so toText restores everything else.
		assertEquals("&lt;a&nbsp;href=&quot;x&quot;&gt;&amp;&#39;<br>", html);
		assertEquals(text, Stringor.toText(html));
		// Only tag characters are escaped, and the newline stays.
		assertEquals("&lt;b&gt;\n", Stringor.toHtmlOnlyScript("<b>\n"));
		// Tags stay, the tab is dropped and the newline becomes <br>.
		assertEquals("<b><br>", Stringor.toHtmlIgnoreScript("<b>\t\n"));
		// Entities are unescaped, and an existing <br> stays as it is.
		assertEquals("<br><br>", Stringor.toTextOnlyConvertScript("&lt;br&gt;<br>"));
	}

}
