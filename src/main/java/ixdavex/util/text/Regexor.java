package ixdavex.util.text;

import ixdavex.util.string.Stringor;

/**
 * 正则表达式处理类。
 */
public final class Regexor {

	/**
	 * 删除源串中所有满足正则条件的部分
	 * 
	 * @param source 源串
	 * @param regex 正则条件
	 * @return 处理后的串
	 */
	public static String remove(String source, String regex) {
		return Stringor.replace(source, regex, Stringor.EMPTY_STRING);
	}

	private Regexor() {
	}

}
