package ixdavex.util.web;

import ixdavex.util.string.Stringor;
import ixdavex.util.text.Regexor;

public final class Webor {

	/**
	 * 去掉HTML标签
	 * @param content
	 * @return
	 */
	public static String removeHtmlTag(String content) {
		// Null or empty input returns "", never null.
		if (Stringor.isNullOrEmpty(content))
			return "";
		// The match is non-greedy, so each tag is removed on its own: "<b>x</b>" gives "x" rather
		// than "". (?s) lets a tag run over a line break.
		content = Regexor.remove(content, "(?s)<.+?>");
		return content;
	}
	
	/**
	 * 去掉换行符
	 * @param content
	 * @return
	 */
	public static String removeRNSign(String content) {
		if (Stringor.isNullOrEmpty(content))
			return "";
		// Line breaks are dropped, not replaced by spaces: "a\r\nb" gives "ab".
		content = Regexor.remove(content, "(\\r+|\\n+)");
		return content;
	}
	
	/**
	 * 去掉HTML标签和换行符
	 * @param content
	 * @return
	 */
	public static String removeHtmlTagAndRNSign(String content) {
		return removeRNSign(removeHtmlTag(content));
	}
	
	public static void main(String[] args) {
		String data = "<div class='a'>test</div>";
		String result = Webor.removeHtmlTag(data);
		System.out.println(result);
	}
	
}
