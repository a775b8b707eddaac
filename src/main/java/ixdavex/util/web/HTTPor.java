/*
 * Static helpers that send GET or POST requests over HttpURLConnection and return the response
 * body as one string, plus a joiner for URL path pieces. Every get and post overload ends in send,
 * and Map arguments are first flattened by Parametor.format into key=value pairs joined by '&'.
 * Send merges any query string already in the url into those parameters. It then opens the
 * connection, writes the body for POST and decodes the reply. It wraps every failure in a
 * RuntimeException.
 */
package ixdavex.util.web;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ixdavex.util.string.Stringor;

final public class HTTPor {
	
	public final static String HTTP_REQUEST_METHOD_GET = "GET";
	
	public final static String HTTP_REQUEST_METHOD_POST = "POST";
	
	public final static String URL_SEPARATOR = "/";
	
	public final static String DEFAULT_CONNECT_TIMEOUT_KEY = "sun.net.client.defaultConnectTimeout";
	
	public final static String DEFAULT_READ_TIMEOUT_KEY = "sun.net.client.defaultReadTimeout";
	
	/**
	 * Captures the charset value of a Content-Type, with or without quotes; for text/html;
	 * charset="UTF-8" group 1 is UTF-8, since the match stops at a quote or semicolon.
	 */
	private final static Pattern CHARSET_PATTERN = Pattern.compile("charset=\"?([^\";]+)", Pattern.CASE_INSENSITIVE);
	
	public static String get(String url, Map parameters) {
		return get(url, Parametor.format(parameters));
	}
	
	public static String get(String url, Map parameters, int connectTimeout, int readTimeout) {
		return send(url, Parametor.format(parameters), true, connectTimeout, readTimeout);
	}
	
	public static String get(String url, String parameters) {
		return send(url, parameters, true, -1, -1);
	}
	
	public static String getURL(String urlFirst, String urlSecond) {
		return getURL(new String[] {urlFirst,urlSecond});
	}
	
	/**
	 * Joins the pieces with a single separator between neighbours; a null or empty array gives an
	 * empty string.
	 */
	public static String getURL(String[] urls) {
		if (urls == null || urls.length < 1) return "";
		StringBuffer temp = new StringBuffer();
		for (int i = 0; i < urls.length; i++) {
			// Pieces after the first lose a leading separator and pieces before the last lose a
			// trailing one, both through Stringor.substring; the cut values are written back into
			// the caller's array.
			if (i != 0 && Stringor.startsWith(urls[i], URL_SEPARATOR))
				urls[i] = Stringor.substring(urls[i], 1, Stringor.length(urls[i]) - 1);
			if (i != urls.length - 1 && Stringor.endsWith(urls[i], URL_SEPARATOR))
				urls[i] = Stringor.substring(urls[i], 0, Stringor.length(urls[i]) - 1);
			temp.append(urls[i]);
			if (i != urls.length - 1)
				temp.append(URL_SEPARATOR);
		}
		return temp.toString();
	}
	
	/**
	 * Demo that prints a joined path and then makes live GET requests, so running it needs network
	 * access.
	 */
	public static void main(String args[]) {
		String url1 = "/test/";
		String url2 = "/file";
		String url3 = "test.jsp";
		System.out.println(getURL(new String[]{url1,url2,url3}));
		String url = "http://www.baidu.com";
		String result = get(url, "");
		System.out.println(result);
		
		url = "http://203.0.113.13/ip.jsp";
		Map parameters = new HashMap();
		parameters.put("ip", "203.0.113.169");
		parameters.put("level", "1");
		result = get(url, parameters);
		System.out.println(result);
	}
	
	public static String post(String url, Map parameters) {
		return post(url, Parametor.format(parameters));
	}
	
	public static String post(String url, Map parameters, int connectTimeout, int readTimeout) {
		return send(url, Parametor.format(parameters), false, connectTimeout, readTimeout);
	}
	
	public static String post(String url, String parameters) {
		return send(url, parameters, false, -1, -1);
	}
	
	// the timeouts, in milliseconds, hold for this connection only; a negative one keeps the JVM's default
	private static String send(String url, String parameters, boolean isGetMethod, int connectTimeout, int readTimeout) {
		URL urlObject = null;
		HttpURLConnection connection = null;
		OutputStream out = null;
		BufferedReader br = null;
		StringBuffer sb = new StringBuffer();
		// merge parameters already present in the url's query string
		if (Stringor.isContain(url, "?")) {
			// Because putAll overwrites, a key present both in the url and in parameters keeps the
			// url's value; the url is then cut back to the part before '?'.
			Map params = Parametor.split(Stringor.subPost(url, "?"));
			Map oldParams = Parametor.split(parameters);
			oldParams.putAll(params);
			url = Stringor.subPre(url, "?");
			parameters = Parametor.format(oldParams);
		}
		try {
			// For GET the parameters travel in the query string, so a '?' is always appended, even
			// when no parameters follow.
			if (isGetMethod)
				urlObject = new URL(new StringBuffer().append(url).append("?").append(parameters).toString());
			else
				urlObject = new URL(url);
			connection = (HttpURLConnection)urlObject.openConnection();
			if (connectTimeout >= 0)
				connection.setConnectTimeout(connectTimeout);
			if (readTimeout >= 0)
				connection.setReadTimeout(readTimeout);
			connection.setDoOutput(true);
			connection.setDoInput(true);
			if (isGetMethod)
				connection.setRequestMethod(HTTP_REQUEST_METHOD_GET);
			else
				connection.setRequestMethod(HTTP_REQUEST_METHOD_POST);
			// The POST body is encoded with the platform's default charset by getBytes.
			if (!isGetMethod && parameters != null) {
				out = connection.getOutputStream();
				out.write(parameters.getBytes());
				out.flush();
			}
			// the body is read in the charset the response names, else in the platform's, line breaks included
			Matcher charset = CHARSET_PATTERN.matcher(String.valueOf(connection.getContentType()));
			br = new BufferedReader(charset.find() ? new InputStreamReader(connection.getInputStream(), charset.group(1).trim())
					: new InputStreamReader(connection.getInputStream()));
			char[] buff = new char[1024];
			// Reads 1024 characters at a time until read returns -1 at the end of the stream.
			for (int length = br.read(buff); length != -1; length = br.read(buff)) {
				sb.append(buff, 0, length);
			}
		}
		catch (Exception e) {
			// Checked failures such as a malformed url, an unsupported charset or an I/O error
			// reach callers unchecked.
			throw new RuntimeException(e);
		}
		finally {
			// Releases the reader first, then the request body stream, then the connection.
			try {
				if (br != null) {
					br.close();
					br = null;
				}
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
			finally {
				br = null;
			}
			try {
				if (out != null) {
					out.close();
					out = null;
				}
			}
			catch (IOException e) {
				throw new RuntimeException(e);
			}
			finally {
				out = null;
			}
			if (connection != null)
				connection.disconnect();
		}
		return sb.toString();
	}
	
	/**
	 * Only static members are used, so no instance is made.
	 */
	private HTTPor() {}
	
}
