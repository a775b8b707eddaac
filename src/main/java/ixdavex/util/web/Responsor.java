package ixdavex.util.web;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import ixdavex.util.string.Stringor;

public final class Responsor {

	/**
	 * 跳转方法
	 * @param response
	 * @param backStep
	 * @throws IOException
	 */
	public static void go(HttpServletResponse response, int backStep)
			throws IOException {
		go(response, null, backStep);
	}
	
	/**
	 * 提示信息
	 * @param response
	 * @param message
	 * @throws IOException
	 */
	public static void go(HttpServletResponse response, String message)
			throws IOException {
		go(response, message, 0);
	}

	/**
	 * 提示信息,并按backStep回退(负数时)
	 * @param response
	 * @param message
	 * @param backStep
	 * @throws IOException
	 */
	public static void go(HttpServletResponse response, String message,
			int backStep) throws IOException {
		// Writes a script block and flushes it, so the response is committed once this returns.
		PrintWriter out = response.getWriter();
		out.println("<script language=\"javascript\">");
		if (!Stringor.isNullOrEmpty(message)) {
			out.println(new StringBuffer("alert(\"").append(escapeJs(message))
					.append("\");").toString());
		}
		// Only a negative step moves back in history. Zero or a positive value writes just the
		// alert.
		if (backStep < 0) {
			out.println(new StringBuffer("window.history.go(").append(backStep)
					.append(");").toString());
		}
		out.println("</script>");
		out.flush();
	}

	/**
	 * 提示信息,并跳转
	 * @param response
	 * @param message
	 * @param toUrl
	 * @throws IOException
	 */
	public static void go(HttpServletResponse response, String message,
			String toUrl) throws IOException {
		PrintWriter out = response.getWriter();
		out.println("<script language=\"javascript\">");
		if (!Stringor.isNullOrEmpty(message)) {
			out.println(new StringBuffer("alert(\"").append(escapeJs(message))
					.append("\");").toString());
		}
		if (!Stringor.isNullOrEmpty(toUrl)) {
			out.println(new StringBuffer("document.location.replace('").append(
					escapeJs(toUrl)).append("')").toString());
		}
		out.println("</script>");
		out.flush();
	}

	/**
	 * 打开一个窗口,并跳转
	 * @param response
	 * @param message
	 * @param toUrl
	 * @param frame
	 * @throws IOException
	 */
	public static void go(HttpServletResponse response, String message,
			String toUrl, String frame) throws IOException {
		go(response, message, toUrl, frame, null);
	}

	/**
	 * 打开一个窗口并设定其参数,并跳转
	 * @param response
	 * @param message
	 * @param toUrl
	 * @param frame
	 * @param features
	 * @throws IOException
	 */
	public static void go(HttpServletResponse response, String message,
			String toUrl, String frame, String features) throws IOException {
		PrintWriter out = response.getWriter();
		out.println("<script language=\"javascript\">");
		if (!Stringor.isNullOrEmpty(message)) {
			out.println(new StringBuffer("alert(\"").append(escapeJs(message))
					.append("\");").toString());
		}
		// With no frame given, the URL opens in the current window as _self.
		if (Stringor.isNullOrEmpty(frame)) {
			frame = "_self";
		}
		if (!Stringor.isNullOrEmpty(toUrl)) {
			// Features are written only when non-empty, so window.open gets either two or three
			// arguments.
			if (!Stringor.isNullOrEmpty(features)) {
				out.println(new StringBuffer("window.open ('").append(escapeJs(toUrl))
						.append("','").append(escapeJs(frame)).append("','").append(
								escapeJs(features)).append("')").toString());
			} else {
				out.println(new StringBuffer("window.open ('").append(escapeJs(toUrl))
						.append("','").append(escapeJs(frame)).append("')").toString());
			}
		}
		out.println("</script>");
		out.flush();
	}

	/**
	 * 提示并关闭当前窗口
	 * @param response
	 * @param message
	 * @throws IOException
	 */
	public static void goClose(HttpServletResponse response, String message)
			throws IOException {
		PrintWriter out = response.getWriter();
		out.println("<script language=\"javascript\">");
		// Only null skips the alert here, whereas the other methods also skip empty text.
		if (message != null) {
			out.println(new StringBuffer("alert(\"").append(escapeJs(message))
					.append("\");").toString());
		}
		out.println("window.opener='xxx'");
		out.println("window.close();");
		out.println("</script>");
		out.flush();
	}

	/**
	 * 重定向
	 * @param request
	 * @param response
	 * @param url
	 * @throws IOException
	 */
	public static void sendRedirect(HttpServletRequest request,
			HttpServletResponse response, String url) throws IOException {
		// A null url gives a 500 error instead of a redirect.
		if (url != null) {
			// A root-relative url gets the context path prepended unless its first segment already
			// is it. With context "/app", "/login" becomes "/app/login", and so does "/application",
			// while "/app", "/app/home" and "/app?a=1" stay.
			String contextPath = request.getContextPath();
			if (Stringor.startsWith(url, "/")
					&& (!(Stringor.startsWith(url, contextPath) && (url.length() == contextPath.length()
							|| "/?#".indexOf(url.charAt(contextPath.length())) != -1))))
				url = new StringBuffer(String.valueOf(contextPath))
						.append(url).toString();
			response.sendRedirect(url);
		} else
			response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, url);
	}

	private static String escapeJs(String s) {
		StringBuilder sb = new StringBuilder(s.length() + 16);
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '\\': sb.append("\\\\"); break;
			case '"': sb.append("\\\""); break;
			case '\'': sb.append("\\'"); break;
			case '\r': sb.append("\\r"); break;
			case '\n': sb.append("\\n"); break;
			case '\t': sb.append("\\t"); break;
			default:
				if (c < 0x20 || c == '<' || c == '>' || c == '&'
						|| c == '\u2028' || c == '\u2029') {
					String hex = Integer.toHexString(c);
					sb.append("\\u");
					for (int j = hex.length(); j < 4; j++)
						sb.append('0');
					sb.append(hex);
				} else {
					sb.append(c);
				}
			}
		}
		return sb.toString();
	}
}
