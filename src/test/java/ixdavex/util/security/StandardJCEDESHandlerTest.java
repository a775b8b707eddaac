/*
 * Tests StandardJCEDESHandler and StandardJCEHandlerUtil for DES encryption, key generation, key
 * unwrapping with a parity check, and rejection of bad input. A known vector fixes the cipher
 * output so that any change in algorithm, mode or padding shows up. The wrappedKey helper encrypts
 * a clear key under a key-encrypting key so that decryptDESKey has something to unwrap.
 */
package ixdavex.util.security;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.security.Key;
import java.util.Arrays;

import org.junit.Test;

import ixdavex.util.arrays.Arrayor;
import ixdavex.util.string.Stringor;

public class StandardJCEDESHandlerTest {

	private static final byte[] KEY_DATA = Stringor.getBytes("3131313131313131");

	private final StandardJCEDESHandler handler = new StandardJCEDESHandler();

	/**
	 * Builds eight equal bytes as the clear key and encrypts them with encryptingKey.
	 */
	private byte[] wrappedKey(byte keyByte, Key encryptingKey) throws JCEHandlerException {
		byte[] clear = new byte[8];
		Arrays.fill(clear, keyByte);
		return handler.encryptData(clear, encryptingKey);
	}

	@Test
	public void encryptsAndDecryptsAKnownVector() throws JCEHandlerException {
		byte[] data = Stringor.getBytes("9629980200000003");
		Key key = StandardJCEHandlerUtil.getSecretKey(KEY_DATA);
		byte[] encrypted = handler.encryptData(data, key);
		// The 48 hex digits mean 24 bytes of cipher text; decrypting must restore the input
		// exactly.
		assertEquals("886DD81E3D7DC154C7895F89C4B50C2456EBD7F3D5989A2F", Arrayor.hexString(encrypted));
		assertArrayEquals(data, handler.decryptData(encrypted, key));
		// The static helpers, which take raw key bytes, must give the same bytes as the handler.
		assertArrayEquals(encrypted, StandardJCEHandlerUtil.encryptData(data, KEY_DATA));
		assertArrayEquals(data, StandardJCEHandlerUtil.decryptData(encrypted, KEY_DATA));
	}

	@Test
	public void generatesKeysThatRoundTrip() throws JCEHandlerException {
		byte[] data = {1, 2, 3};
		Key generated = handler.generateDESKey();
		assertEquals("DES", generated.getAlgorithm());
		assertArrayEquals(data, handler.decryptData(handler.encryptData(data, generated), generated));
		// Null key data still yields a key that encrypts and decrypts consistently.
		Key random = StandardJCEHandlerUtil.getSecretKey(null);
		assertArrayEquals(data, StandardJCEHandlerUtil.decryptData(StandardJCEHandlerUtil.encryptData(data, random), random));
	}

	@Test
	public void unwrapsAKeyOnlyWhenItsParityIsAdjusted() throws JCEHandlerException {
		Key kek = StandardJCEHandlerUtil.getSecretKey(KEY_DATA);
		Key key = handler.decryptDESKey(wrappedKey((byte) 0x31, kek), kek, true);
		byte[] expected = new byte[8];
		Arrays.fill(expected, (byte) 0x31);
		assertArrayEquals(expected, key.getEncoded());
		handler.decryptDESKey(wrappedKey((byte) 0x33, kek), kek, false);

		try {
			handler.decryptDESKey(wrappedKey((byte) 0x33, kek), kek, true);
			fail("even parity must be refused");
		} catch (JCEHandlerException ex) {
			assertEquals("Parity not adjusted", ex.getMessage());
		}
	}

	@Test
	public void refusesShortKeysWrongDataAndUnknownProviders() {
		try {
			// DES needs an 8-byte key, so 4 bytes are refused.
			StandardJCEHandlerUtil.getSecretKey(new byte[4]);
			fail("a 4-byte key is too short for DES");
		} catch (JCEHandlerException ex) {
			// expected
		}
		try {
			// 5 bytes are not a whole number of 8-byte DES blocks.
			handler.decryptData(new byte[5], StandardJCEHandlerUtil.getSecretKey(KEY_DATA));
			fail("5 bytes are no DES block");
		} catch (JCEHandlerException ex) {
			// expected
		}
		try {
			// A provider class that cannot be loaded makes the constructor throw
			// JCEHandlerException.
			new StandardJCEDESHandler("no.such.Provider");
			fail("an unknown provider class must be refused");
		} catch (JCEHandlerException ex) {
			// expected
		}
	}

}
