/*
 * Static front for DES work that shares one handler, created with a SunJCE provider when the class
 * loads. The byte-array overloads first turn raw key bytes into a DES key and then delegate to the
 * Key overloads.
 */
package ixdavex.util.security;

import com.sun.crypto.provider.SunJCE;

import java.security.Key;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class StandardJCEHandlerUtil {

	private static StandardJCEDESHandler handler = new StandardJCEDESHandler(
			new SunJCE());

	public static byte[] decryptData(byte[] encryptedData, byte[] keyData)
			throws JCEHandlerException {
		return decryptData(encryptedData, getSecretKey(keyData));
	}

	public static byte[] decryptData(byte[] encryptedData, Key key)
			throws JCEHandlerException {
		return handler.decryptData(encryptedData, key);
	}

	public static byte[] encryptData(byte[] data, byte[] keyData)
			throws JCEHandlerException {
		return encryptData(data, getSecretKey(keyData));
	}

	public static byte[] encryptData(byte[] data, Key key)
			throws JCEHandlerException {
		return handler.encryptData(data, key);
	}

	/**
	 * Uses the first registered provider that supplies DES key generation.
	 */
	public static SecretKey getSecretKey() throws JCEHandlerException {
		SecretKey secretKey = null;
		try {
			KeyGenerator keygen = KeyGenerator
					.getInstance(StandardJCEDESHandler.ALG_DES);
			secretKey = keygen.generateKey();
		} catch (Exception ex) {
			throw new JCEHandlerException(ex);
		}
		return secretKey;
	}

	/**
	 * Null keyData yields a fresh random key that the caller never receives. DESKeySpec uses the
	 * first eight bytes and throws, wrapped here, when fewer are given.
	 */
	public static SecretKey getSecretKey(byte[] keyData)
			throws JCEHandlerException {
		if (keyData == null) {
			return getSecretKey();
		}

		SecretKey secretKey = null;
		try {
			DESKeySpec dks = new DESKeySpec(keyData);

			SecretKeyFactory keyFactory = SecretKeyFactory
					.getInstance(StandardJCEDESHandler.ALG_DES);
			secretKey = keyFactory.generateSecret(dks);

		} catch (Exception ex) {
			throw new JCEHandlerException(ex);
		}
		return secretKey;
	}

	private StandardJCEHandlerUtil() {
	}

}
