/*
 * Tests IOor's conversion of text to an input stream in a given charset, and its reading of a Clob
 * into a String, which closes the Clob's reader.
 */
package ixdavex.util.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Clob;

import javax.sql.rowset.serial.SerialClob;

import org.junit.Test;

public class IOorTest {

	/**
	 * Decodes the stream one char at a time with the same charset that was used for encoding.
	 */
	private static String text(InputStream in, String charset) throws IOException {
		Reader reader = new InputStreamReader(in, charset);
		StringBuffer text = new StringBuffer();
		for (int c = reader.read(); c != -1; c = reader.read()) {
			text.append((char) c);
		}
		return text.toString();
	}

	@Test
	public void turnsTextIntoStreamsAndClobsIntoText() throws Exception {
		// Round-tripping through GBK proves the bytes are encoded with the charset passed in.
		assertEquals("中文", text(IOor.getInputStream("中文", "GBK"), "GBK"));
		assertEquals("", text(IOor.getInputStream(null, "UTF-8"), "UTF-8"));

		StringBuffer longText = new StringBuffer();
		// 300 numbered lines make 2590 characters, so the whole Clob must be read, not just a
		// first chunk.
		for (int i = 0; i < 300; i++) {
			longText.append("line ").append(i).append('\n');
		}
		Clob clob = new SerialClob(longText.toString().toCharArray());
		assertEquals(longText.toString(), IOor.clob2String(clob));
	}

	@Test
	public void closesTheClobsReader() throws Exception {
		// An array holds the flag so that the anonymous Reader can set it.
		final boolean[] closed = new boolean[1];
		final Reader reader = new StringReader("text") {
			public void close() {
				closed[0] = true;
			}
		};
		// The proxy answers every Clob method with the reader, so clob2String must get the text
		// only through a call that returns a Reader.
		Clob clob = (Clob) Proxy.newProxyInstance(Clob.class.getClassLoader(), new Class[] {Clob.class},
				new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						return reader;
					}
				});
		assertEquals("text", IOor.clob2String(clob));
		// clob2String must close the reader once it has read it.
		assertTrue(closed[0]);
	}

	@Test(expected = IOException.class)
	public void refusesAnUnknownCharset() throws IOException {
		// An unknown charset name surfaces as an IOException.
		IOor.getInputStream("text", "no-such-charset");
	}

}
