/*
 * Static helpers over HttpServletRequest for forwarding, building the base URL, reading typed
 * parameters and finding the client address. The numeric getters pass getString's result to Numbor
 * with a default, so a missing or empty parameter yields that default. getString re-decodes GET
 * values when the request names an encoding. getRequestURI splits the path below the context, and
 * dispatcherForward uses that depth to turn an absolute path into a relative one.
 */
package ixdavex.util.web;

import java.io.IOException;
import java.util.List;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import ixdavex.util.number.Numbor;
import ixdavex.util.string.Stringor;

final public class Requestor {

	public static void dispatcherForward(HttpServletRequest request, HttpServletResponse response, String uri) throws IOException, ServletException {
		// turn an absolute uri into one relative to the current request depth
		if (uri != null && uri.startsWith("/")) {
			// Adds one "../" for each path segment after the first, then drops the leading slash
			// so the uri resolves from the current location.
			List uris = getRequestURI(request);
			uri = uri.substring(1);
			for (int i = 1; i < uris.size(); i++)
				uri = "../" + uri;
		}
		RequestDispatcher rd = request.getRequestDispatcher(uri);
		// With no dispatcher the client gets a 500 error whose message is the uri, and nothing is
		// forwarded.
		if (rd == null) {
			response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, uri);
			return;
		}
        rd.forward(request, response);
	}
	
	public static String getBasePath(HttpServletRequest request) {
		return new StringBuffer()
					.append(request.getScheme()).append(":").append("/").append("/")
					.append(request.getServerName()).append(":")
					.append(request.getServerPort()).append(request.getContextPath())
					.append("/").toString();
	}
	
	/**
	 * Double.MIN_VALUE is the smallest positive double, not the most negative one, so a missing
	 * value reads as a tiny positive number.
	 */
	public static double getDouble(HttpServletRequest request, String parameter) {
		return getDouble(request, parameter, Double.MIN_VALUE);
	}
	
	public static double getDouble(HttpServletRequest request, String parameter, double defaultValue) {
		return Numbor.toDouble(getString(request, parameter), defaultValue);
	}
	
	/**
	 * Float.MIN_VALUE is likewise the smallest positive float.
	 */
	public static float getFloat(HttpServletRequest request, String parameter) {
		return getFloat(request, parameter, Float.MIN_VALUE);
	}
	
	public static float getFloat(HttpServletRequest request, String parameter, float defaultValue) {
		return Numbor.toFloat(getString(request, parameter), defaultValue);
	}
	
	/**
	 * Unlike the floating defaults, Integer.MIN_VALUE is the most negative int.
	 */
	public static int getInt(HttpServletRequest request, String parameter) {
		return getInt(request, parameter, Integer.MIN_VALUE);
	}
	
	public static int getInt(HttpServletRequest request, String parameter, int defaultValue) {
		return Numbor.toInt(getString(request, parameter), defaultValue);
	}
	
	public static String getRemoteAddr(HttpServletRequest request) {
		// Headers are tried in order: x-forwarded-for, Proxy-Client-IP, WL-Proxy-Client-IP, then
		// the socket's address. A missing, empty or "unknown" value moves on to the next source;
		// x-forwarded-for "a, b" gives b.
		String remoteAddr = request.getHeader("x-forwarded-for");
		// Each proxy adds the address it saw at the end of the list, so the last one is the address
		// the nearest proxy saw; those before it come from the client or further proxies.
		if (remoteAddr != null && remoteAddr.indexOf(",") != -1)
			remoteAddr = remoteAddr.substring(remoteAddr.lastIndexOf(",") + 1).trim();
		if (remoteAddr == null || remoteAddr.length() == 0 || "unknown".equalsIgnoreCase(remoteAddr))
	        remoteAddr = request.getHeader("Proxy-Client-IP");
		if (remoteAddr == null || remoteAddr.length() == 0 || "unknown".equalsIgnoreCase(remoteAddr))
	        remoteAddr = request.getHeader("WL-Proxy-Client-IP");
		if (remoteAddr == null || remoteAddr.length() == 0 || "unknown".equalsIgnoreCase(remoteAddr))
	    	remoteAddr = request.getRemoteAddr();
		return remoteAddr;
	}
	
	public static String getRemoteHost(HttpServletRequest request) {
		return request.getRemoteHost();
	}
	
	public static String getUserAgent(HttpServletRequest request) {
		return request.getHeader("User-Agent");
	}
	
	public static List getRequestURI(HttpServletRequest request) {
		String currentURI = request.getRequestURI();
        String contextPath = request.getContextPath();
        // A context path of "/" is left in place; any other context path is cut off the front of
        // the request URI.
        if (!"/".equals(contextPath))
        	currentURI = currentURI.substring(contextPath.length());
        int indexOf = currentURI.indexOf("/", 0);
        // With no slash left, the whole remainder is split from its start.
        if (indexOf < 0) indexOf = 0;
        String targetURI = currentURI.substring(indexOf, currentURI.length());
        List list = Stringor.toArray(targetURI, "/");
        return list;
	}
	
	public static String getString(HttpServletRequest request, String parameter) {
		return getString(request, parameter, "");
	}
	
	public static String getString(HttpServletRequest request, String parameter, String defaultValue) {
		String value = request.getParameter(parameter);
		// A missing or empty parameter returns defaultValue untouched, so the re-decoding below
		// never runs on it.
		if (Stringor.isNullOrEmpty(value)) return defaultValue;
		// Only GET values with a request encoding set are passed to Stringor.convertISO with that
		// encoding; POST values are returned as the container decoded them.
		if (Stringor.equals(request.getMethod(), "GET", true) 
				&& !Stringor.isNullOrEmpty(request.getCharacterEncoding())) {
			value = Stringor.convertISO(value, request.getCharacterEncoding());
		}
		return value;
	}
	
	/**
	 * Only static members are used, so no instance is made.
	 */
	private Requestor() {}
	
}
