/*
 * Checks Responsor's script-writing and redirect helpers. Each case calls one static method on a
 * fresh MockHttpServletResponse, so output from earlier calls never mixes in. It then compares the
 * written body, redirect URL or status with an exact expected value.
 */
package ixdavex.util.web;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

public class ResponsorTest {

	/**
	 * Every expected script body sits between this opening tag and CLOSE.
	 */
	private static final String OPEN = "<script language=\"javascript\">\n";

	private static final String CLOSE = "</script>\n";

	@Test
	public void writesScriptsThatAlertAndGo() throws Exception {
		MockHttpServletResponse back = new MockHttpServletResponse();
		Responsor.go(back, "say \"hi\"</script>", -1);
		assertEquals(OPEN + "alert(\"say \\\"hi\\\"\\u003c/script\\u003e\");\nwindow.history.go(-1);\n" + CLOSE,
				back.getContentAsString());

		MockHttpServletResponse message = new MockHttpServletResponse();
		// An empty message writes no alert line.
		Responsor.go(message, "");
		assertEquals(OPEN + CLOSE, message.getContentAsString());

		MockHttpServletResponse to = new MockHttpServletResponse();
		// A null message also skips the alert, and single quotes in the URL are escaped for the
		// single-quoted JavaScript string.
		Responsor.go(to, null, "list.jsp?a='1'");
		assertEquals(OPEN + "document.location.replace('list.jsp?a=\\'1\\'')\n" + CLOSE, to.getContentAsString());

		MockHttpServletResponse open = new MockHttpServletResponse();
		// A null window name becomes '_self'.
		Responsor.go(open, null, "a.jsp", null);
		assertEquals(OPEN + "window.open ('a.jsp','_self')\n" + CLOSE, open.getContentAsString());

		MockHttpServletResponse features = new MockHttpServletResponse();
		Responsor.go(features, null, "a.jsp", "main", "width=100");
		assertEquals(OPEN + "window.open ('a.jsp','main','width=100')\n" + CLOSE, features.getContentAsString());

		MockHttpServletResponse close = new MockHttpServletResponse();
		// Unlike go, goClose still writes an alert for an empty message.
		Responsor.goClose(close, "");
		assertEquals(OPEN + "alert(\"\");\nwindow.opener='xxx'\nwindow.close();\n" + CLOSE, close.getContentAsString());
	}

	@Test
	public void redirectsWithinTheContext() throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest("GET", "/app/page");
		request.setContextPath("/app");
		MockHttpServletResponse login = new MockHttpServletResponse();
		Responsor.sendRedirect(request, login, "/login");
		assertEquals("/app/login", login.getRedirectedUrl());

		MockHttpServletResponse inside = new MockHttpServletResponse();
		// A target already under /app/ is left as it is.
		Responsor.sendRedirect(request, inside, "/app/home");
		assertEquals("/app/home", inside.getRedirectedUrl());

		MockHttpServletResponse sibling = new MockHttpServletResponse();
		// "/application" only shares its first characters with "/app", so it still gets the
		// context prefix.
		Responsor.sendRedirect(request, sibling, "/application");
		assertEquals("/app/application", sibling.getRedirectedUrl());

		MockHttpServletResponse query = new MockHttpServletResponse();
		Responsor.sendRedirect(request, query, "/app?a=1");
		assertEquals("/app?a=1", query.getRedirectedUrl());

		MockHttpServletResponse none = new MockHttpServletResponse();
		Responsor.sendRedirect(request, none, null);
		// A null target yields status 500 rather than a thrown exception.
		assertEquals(500, none.getStatus());
	}

}
