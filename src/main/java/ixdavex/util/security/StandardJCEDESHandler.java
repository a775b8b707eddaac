/*
 * Encrypts and decrypts byte arrays with a Cipher named after the key's algorithm, generates DES
 * keys and decrypts wrapped DES keys. Every constructor registers its provider with Security, and
 * each failure surfaces as JCEHandlerException. generateDESKey asks this provider by name, while
 * doCryptStuff lets Security choose among all registered providers.
 */
package ixdavex.util.security;

import com.sun.crypto.provider.SunJCE;

import java.security.Key;
import java.security.Provider;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

import ixdavex.util.arrays.Arrayor;
import ixdavex.util.string.Stringor;

public class StandardJCEDESHandler {

	public static final String ALG_DES = "DES";

	/**
	 * Demo: encrypts a fixed string under a fixed key, prints the hex result, then decrypts it and
	 * prints the text.
	 */
	public static void main(String[] args) {
		String data = "9629980200000003";
		String keyData = "3131313131313131";
		StandardJCEDESHandler handler = new StandardJCEDESHandler();
		byte[] enData = null;
		byte[] deData = null;

		try {
			Key key = StandardJCEHandlerUtil.getSecretKey(Stringor
							.getBytes(keyData));
			enData = handler.encryptData(Stringor
					.getBytes(data), key);
			System.out.println(Arrayor.hexString(enData));
			
			deData = handler.decryptData(enData, key);
			System.out.println(new String(deData));
		} catch (JCEHandlerException ex) {
			ex.printStackTrace();
		}
	}

	Provider provider = null;

	public StandardJCEDESHandler() {
		this(new SunJCE());
	}

	/**
	 * Security.addProvider appends to the preference list and has no effect if a provider of that
	 * name is already installed.
	 */
	public StandardJCEDESHandler(Provider provider) {
		this.provider = provider;
		Security.addProvider(provider);
	}

	/**
	 * Any failure to load, instantiate or cast the named class is wrapped in JCEHandlerException.
	 */
	public StandardJCEDESHandler(String jceProviderClassName)
			throws JCEHandlerException {
		try {
			this.provider = (Provider) Class.forName(jceProviderClassName)
					.newInstance();
			Security.addProvider(provider);
		} catch (Exception e) {
			throw new JCEHandlerException(e);
		}
	}

	public byte[] decryptData(byte[] encryptedData, Key key)
			throws JCEHandlerException {
		byte[] clearData = doCryptStuff(encryptedData, key, Cipher.DECRYPT_MODE);
		return clearData;
	}

	/**
	 * Decrypts the key bytes with encryptingKey, optionally rejects them when DES parity is not
	 * set, and wraps the clear bytes as a DES key.
	 */
	public Key decryptDESKey(byte[] encryptedDESKey, Key encryptingKey,
			boolean checkParity) throws JCEHandlerException {
		Key key = null;
		byte[] clearKeyBytes = doCryptStuff(encryptedDESKey, encryptingKey,
				Cipher.DECRYPT_MODE);
		if (checkParity) {
			if (!JCEUtil.isDESParityAdjusted(clearKeyBytes))
				throw new JCEHandlerException("Parity not adjusted");
		}
		
		key = new SecretKeySpec(clearKeyBytes, ALG_DES);
		return key;
	}

	public byte[] encryptData(byte[] data, Key key) throws JCEHandlerException {
		byte[] encryptedData = doCryptStuff(data, key, Cipher.ENCRYPT_MODE);
		return encryptedData;
	}

	public Key generateDESKey() throws JCEHandlerException {
		Key generatedClearKey = null;
		try {
			KeyGenerator keyGenerator = KeyGenerator.getInstance(ALG_DES, provider
					.getName());
			generatedClearKey = keyGenerator.generateKey();
		} catch (Exception e) {
			if (e instanceof JCEHandlerException)
				throw (JCEHandlerException) e;
			else
				throw new JCEHandlerException(e);
		}
		return generatedClearKey;
	}

	/**
	 * Passing only the algorithm name, such as DES, leaves the mode and padding to the provider's
	 * defaults for that cipher.
	 */
	byte[] doCryptStuff(byte[] data, Key key, int cipherMode)
			throws JCEHandlerException {
		byte[] result = null;
		String transformation = key.getAlgorithm();
		try {
			Cipher cipher = Cipher.getInstance(transformation);
			cipher.init(cipherMode, key);
			result = cipher.doFinal(data);
		} catch (Exception e) {
			throw new JCEHandlerException(e);
		}
		return result;
	}
}
