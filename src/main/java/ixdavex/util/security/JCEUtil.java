/*
 * Wraps the JCE DES parity check so that callers get false instead of a checked exception.
 */
package ixdavex.util.security;

import java.security.InvalidKeyException;

import javax.crypto.spec.DESKeySpec;

public class JCEUtil {

	/**
	 * DES密钥的每个字节是否都为奇校验
	 * 
	 * @param keyBytes 8字节的DES密钥
	 * @return 是 true，否（或不足8字节） false
	 */
	public static boolean isDESParityAdjusted(byte[] keyBytes) {
		try {
			return DESKeySpec.isParityAdjusted(keyBytes, 0);
		} catch (InvalidKeyException ex) {
			// DESKeySpec throws InvalidKeyException when the key is null or has fewer than 8 bytes
			// from offset 0.
			return false;
		}
	}

	private JCEUtil() {
	}

}
