package ixdavex.util.web;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HTTPorTest {

	@Test
	public void joinsUrlPartsWithOneSlash() {
		assertEquals("/test/file/test.jsp", HTTPor.getURL(new String[] {"/test/", "/file", "test.jsp"}));
		assertEquals("/a/中文", HTTPor.getURL(new String[] {"/a", "/中文"}));
	}

}
