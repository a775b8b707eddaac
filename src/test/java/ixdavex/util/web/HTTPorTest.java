/*
 * Runs HTTPor's get and post against an embedded HttpServer on a free local port. The handler on
 * /echo reflects method, query and body. /gbk answers in GBK with the charset declared, and /slow
 * answers late. The server is started before and stopped after each test. Further cases cover a
 * read timeout, a refused connection and URL joining.
 */
package ixdavex.util.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class HTTPorTest {

	private HttpServer server;

	private String base;

	@Before
	public void startEchoServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/echo", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				InputStream in = exchange.getRequestBody();
				for (int b = in.read(); b != -1; b = in.read()) {
					body.write(b);
				}
				// getQuery is null when the URL has no query, which appears as "null" in the POST
				// answer. The trailing "\nend" shows that line breaks in the body come through.
				byte[] answer = (exchange.getRequestMethod() + " " + exchange.getRequestURI().getQuery()
						+ " " + body.toString("UTF-8") + "\nend").getBytes("UTF-8");
				exchange.sendResponseHeaders(200, answer.length);
				OutputStream out = exchange.getResponseBody();
				out.write(answer);
				out.close();
			}
		});
		server.createContext("/gbk", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				byte[] answer = "中文".getBytes("GBK");
				// The declared charset is what lets HTTPor turn these GBK bytes back into text.
				exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=GBK");
				exchange.sendResponseHeaders(200, answer.length);
				exchange.getResponseBody().write(answer);
				exchange.close();
			}
		});
		server.createContext("/slow", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				try {
					// 500 ms exceeds the 50 ms read timeout used in the timeout test.
					Thread.sleep(500);
				} catch (InterruptedException ex) {
					// ends the answer early
				}
				// A length of -1 sends headers with no body.
				exchange.sendResponseHeaders(200, -1);
				exchange.close();
			}
		});
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort() + "/echo";
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	/**
	 * LinkedHashMap keeps insertion order, so the query string comes out in a fixed order.
	 */
	private static Map params() {
		Map params = new LinkedHashMap();
		params.put("name", "admin");
		params.put("pass", "123456");
		return params;
	}

	@Test
	public void getsAndPostsParameters() {
		// GET puts the parameters into the query and leaves the body empty, hence the space before
		// "\nend".
		assertEquals("GET name=admin&pass=123456 \nend", HTTPor.get(base, params()));
		// The parameters are appended to an existing query with "&"; the last two numbers are
		// timeouts.
		assertEquals("GET name=admin&pass=123456&page=2 \nend", HTTPor.get(base + "?page=2", params(), 1000, 1000));
		// POST sends the parameters as the body.
		assertEquals("POST null name=admin&pass=123456\nend", HTTPor.post(base, params()));
		assertEquals("中文", HTTPor.get(base.replace("echo", "gbk"), ""));
	}

	@Test
	public void givesUpOnASlowServerAfterTheReadTimeout() {
		HTTPor.get(base, "");
		try {
			HTTPor.get(base.replace("echo", "slow"), params(), 1000, 50);
			fail("the server answers after the read timeout");
		} catch (RuntimeException ex) {
			// HTTPor wraps the I/O failure in a RuntimeException whose cause is the original
			// exception.
			assertEquals(SocketTimeoutException.class, ex.getCause().getClass());
		}
	}

	@Test
	public void failsOnARefusedConnection() throws IOException {
		// Binding and then closing yields a port on which nothing listens.
		ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		int port = socket.getLocalPort();
		socket.close();
		try {
			HTTPor.get("http://127.0.0.1:" + port + "/", "");
			fail("nothing listens on the port");
		} catch (RuntimeException ex) {
			assertEquals(ConnectException.class, ex.getCause().getClass());
		}
	}

	@Test
	public void joinsUrlPartsWithOneSlash() {
		// Parts are joined with exactly one slash between them, and the first part's leading slash
		// is kept.
		assertEquals("/test/file/test.jsp", HTTPor.getURL(new String[] {"/test/", "/file", "test.jsp"}));
		assertEquals("/a/中文", HTTPor.getURL(new String[] {"/a", "/中文"}));
		assertEquals("a/b", HTTPor.getURL("a/", "b"));
	}

}
