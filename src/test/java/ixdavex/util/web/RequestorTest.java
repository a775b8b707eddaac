/*
 * Tests Requestor's readers for request parameters, paths and the client address, plus relative
 * forwarding, using Spring mock requests and responses.
 */
package ixdavex.util.web;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

public class RequestorTest {

	@Test
	public void readsNumbersFromParameters() {
		MockHttpServletRequest request = new MockHttpServletRequest("POST", "/app/user");
		request.setParameter("age", "42");
		request.setParameter("name", "admin");
		request.setParameter("height", "1.75");
		assertEquals(42, Requestor.getInt(request, "age"));
		// A value that is not a number gives Integer.MIN_VALUE.
		assertEquals(Integer.MIN_VALUE, Requestor.getInt(request, "name"));
		assertEquals(1.75d, Requestor.getDouble(request, "height"), 0d);
		assertEquals(1.75f, Requestor.getFloat(request, "height"), 0f);
		// A missing number gives Double.MIN_VALUE, the smallest positive double and not a negative
		// one; for strings, the given default is returned.
		assertEquals(Double.MIN_VALUE, Requestor.getDouble(request, "missing"), 0d);
		assertEquals("none", Requestor.getString(request, "missing", "none"));
	}

	@Test
	public void decodesGetParametersInTheRequestCharset() throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest("GET", "/app/user");
		request.setCharacterEncoding("UTF-8");
		// The parameter holds UTF-8 bytes read as ISO8859-1, and for GET they are re-decoded with
		// the request's encoding.
		request.setParameter("name", new String("中文".getBytes("UTF-8"), "ISO8859-1"));
		assertEquals("中文", Requestor.getString(request, "name"));
	}

	@Test
	public void describesTheRequestAndItsClient() {
		MockHttpServletRequest request = new MockHttpServletRequest("GET", "/app/x/y/z.do");
		request.setContextPath("/app");
		request.setServerName("example.test");
		request.setServerPort(8080);
		request.setRemoteAddr("10.0.0.9");
		request.addHeader("User-Agent", "tester");
		// The base path is scheme, server, port and context path followed by "/".
		assertEquals("http://example.test:8080/app/", Requestor.getBasePath(request));
		// The part of the URI after the context is split on "/".
		assertEquals(Arrays.asList(new String[] {"x", "y", "z.do"}), Requestor.getRequestURI(request));
		assertEquals("tester", Requestor.getUserAgent(request));
		assertEquals("10.0.0.9", Requestor.getRemoteAddr(request));
		// Proxy-Client-IP overrides the socket address, and an x-forwarded-for of "unknown" is
		// skipped.
		request.addHeader("Proxy-Client-IP", "10.0.0.2");
		assertEquals("10.0.0.2", Requestor.getRemoteAddr(request));
		request.addHeader("x-forwarded-for", "unknown");
		assertEquals("10.0.0.2", Requestor.getRemoteAddr(request));
		MockHttpServletRequest proxied = new MockHttpServletRequest();
		proxied.addHeader("x-forwarded-for", "1.2.3.4, 10.0.0.1");
		// Of a forwarded list, the last address is returned.
		assertEquals("10.0.0.1", Requestor.getRemoteAddr(proxied));
	}

	@Test
	public void forwardsRelativeToTheRequestDepth() throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest("GET", "/app/x/y/z.do");
		request.setContextPath("/app");
		MockHttpServletResponse response = new MockHttpServletResponse();
		Requestor.dispatcherForward(request, response, "/a/b.jsp");
		// The request sits two directories below the context (x/y), so the target gets "../../" in
		// front.
		assertEquals("../../a/b.jsp", response.getForwardedUrl());
	}

}
