package ixdavex.util.io;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.sql.Clob;

import ixdavex.util.string.Stringor;

/**
 * <p>
 * Description: I/O操作集合类。
 * </p>
 */
public final class IOor {

	/**
	 * 将Clob对象转换为字符串。
	 * 
	 * @param clob
	 *            指定的Clob对象。
	 * @return 返回转换后的字符串。
	 * @throws IOException
	 *             当出错时抛出。
	 */
	public static String clob2String(Clob clob) throws IOException {
		StringBuffer temp = new StringBuffer();
		char[] buffer = new char[1024];
		int length = 0;
		Reader reader = null;
		try {
			// A SQLException from the Clob is wrapped as an IOException.
			reader = clob.getCharacterStream();
			// Up to 1024 chars are read per call, and exactly the count read is appended.
			while ((length = reader.read(buffer, 0, 1024)) != -1) {
				temp.append(buffer, 0, length);
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new IOException(e);
		} finally {
			// The character stream is closed whether reading succeeds or fails.
			if (reader != null) {
				reader.close();
			}
		}
		return temp.toString();
	}

	/**
	 * 将指定的字符串内容转换为输入流对象。
	 * 
	 * @param content
	 *        指定的字符串内容。
	 * @param charset
	 *        字符集。
	 * @return 返回输入流对象。
	 * @throws IOException
	 *               读取或转换出错时抛出。
	 */
	public static InputStream getInputStream(String content, String charset) throws IOException {
		InputStream inputStream = null;
		ByteArrayOutputStream output = null;
		try {
			output = new ByteArrayOutputStream();
			// An unknown charset name fails here and is rethrown wrapped in an IOException.
			output.write(Stringor.toString(content).getBytes(charset));
			inputStream = new ByteArrayInputStream(output.toByteArray());
		} catch (Exception e) {
			e.printStackTrace();
			throw new IOException(e);
		} finally {
			if (output != null) {
				// Closing the byte array stream does not affect the returned stream.
				output.close();
			}
		}
		return inputStream;
	}

	/**
	 * Private construction method.
	 */
	private IOor() {

	}

}
