/*
 * Checks that Webor strips HTML tags, CR/LF characters or both, including a tag split by a line
 * break, and that null input gives an empty string.
 */
package ixdavex.util.web;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class WeborTest {

	@Test
	public void stripsTagsAndLineBreaks() {
		assertEquals("test", Webor.removeHtmlTag("<div class='a'>test</div>"));
		assertEquals("ab", Webor.removeRNSign("a\r\nb"));
		assertEquals("ab", Webor.removeHtmlTagAndRNSign("<p>a</p>\r\n<p>b</p>"));
		assertEquals("ab", Webor.removeHtmlTagAndRNSign("<p\nclass='x'>a</p>b"));
		assertEquals("", Webor.removeHtmlTag(null));
	}

}
