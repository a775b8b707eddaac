/*
 * Holds system-dependent constants such as the file separator; the private constructor below stops
 * anyone creating an instance.
 */
package ixdavex.util.lang;

import java.io.File;

/**
 * 系统属性类。
 */
public final class Systemor {

	/**
	 * 当前操作系统的文件分隔符
	 */
	public static final String FILE_SEPARATOR = File.separator;

	private Systemor() {
	}

}
