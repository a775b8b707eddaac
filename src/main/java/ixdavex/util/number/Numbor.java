package ixdavex.util.number;

/**
 * 数字处理类：十进制字符串转换为数字，以及字符码的判断。
 */
public final class Numbor {

	/**
	 * 字符码是否为阿拉伯数字（'0'-'9'）
	 * 
	 * @param aChar 字符码
	 * @return 是 true，否 false
	 */
	public static boolean isArabicNumberChar(int aChar) {
		return aChar >= '0' && aChar <= '9';
	}

	/**
	 * 字符码是否为大写英文字母（'A'-'Z'）
	 * 
	 * @param aChar 字符码
	 * @return 是 true，否 false
	 */
	public static boolean isUppercaseChar(int aChar) {
		return aChar >= 'A' && aChar <= 'Z';
	}

	/**
	 * 字符码是否为小写英文字母（'a'-'z'）
	 * 
	 * @param aChar 字符码
	 * @return 是 true，否 false
	 */
	public static boolean isLowercaseChar(int aChar) {
		return aChar >= 'a' && aChar <= 'z';
	}

	public static byte toByte(String source) {
		try {
			return Byte.parseByte(source);
		} catch (NumberFormatException ex) {
			return 0;
		}
	}

	public static short toShort(String source) {
		try {
			return Short.parseShort(source);
		} catch (NumberFormatException ex) {
			return 0;
		}
	}

	public static int toInt(String source) {
		return toInt(source, 0);
	}

	/**
	 * 将十进制字符串转换为int，null、空串或无法转换时返回默认值
	 * 
	 * @param source 字符串
	 * @param defaultValue 默认值
	 * @return int值
	 */
	public static int toInt(String source, int defaultValue) {
		try {
			return Integer.parseInt(source);
		} catch (NumberFormatException ex) {
			return defaultValue;
		}
	}

	public static long toLong(String source) {
		try {
			return Long.parseLong(source);
		} catch (NumberFormatException ex) {
			return 0;
		}
	}

	public static float toFloat(String source) {
		return toFloat(source, 0);
	}

	/**
	 * 将十进制字符串转换为float，null、空串或无法转换时返回默认值
	 * 
	 * @param source 字符串
	 * @param defaultValue 默认值
	 * @return float值
	 */
	public static float toFloat(String source, float defaultValue) {
		return (float) toDouble(source, defaultValue);
	}

	public static double toDouble(String source) {
		return toDouble(source, 0);
	}

	/**
	 * 将十进制字符串转换为double，null、空串或无法转换时返回默认值
	 * 
	 * @param source 字符串
	 * @param defaultValue 默认值
	 * @return double值
	 */
	public static double toDouble(String source, double defaultValue) {
		if (source == null) {
			return defaultValue;
		}
		try {
			return Double.parseDouble(source);
		} catch (NumberFormatException ex) {
			return defaultValue;
		}
	}

	private Numbor() {
	}

}
