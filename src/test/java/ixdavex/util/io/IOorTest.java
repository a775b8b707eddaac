package ixdavex.util.io;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.sql.Clob;

import javax.sql.rowset.serial.SerialClob;

import org.junit.Test;

public class IOorTest {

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
		assertEquals("中文", text(IOor.getInputStream("中文", "GBK"), "GBK"));
		assertEquals("", text(IOor.getInputStream(null, "UTF-8"), "UTF-8"));

		StringBuffer longText = new StringBuffer();
		for (int i = 0; i < 300; i++) {
			longText.append("line ").append(i).append('\n');
		}
		Clob clob = new SerialClob(longText.toString().toCharArray());
		assertEquals(longText.toString(), IOor.clob2String(clob));
	}

	@Test(expected = IOException.class)
	public void refusesAnUnknownCharset() throws IOException {
		IOor.getInputStream("text", "no-such-charset");
	}

}
