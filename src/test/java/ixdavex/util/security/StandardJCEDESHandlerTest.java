package ixdavex.util.security;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.security.Key;
import java.util.Arrays;

import org.junit.Test;

import ixdavex.util.string.Stringor;

public class StandardJCEDESHandlerTest {

	private final StandardJCEDESHandler handler = new StandardJCEDESHandler();

	private byte[] wrappedKey(byte keyByte, Key encryptingKey) throws JCEHandlerException {
		byte[] clear = new byte[8];
		Arrays.fill(clear, keyByte);
		return handler.encryptData(clear, encryptingKey);
	}

	@Test
	public void unwrapsAKeyOnlyWhenItsParityIsAdjusted() throws JCEHandlerException {
		Key kek = StandardJCEHandlerUtil.getSecretKey(Stringor.getBytes("3131313131313131"));
		Key key = handler.decryptDESKey(wrappedKey((byte) 0x31, kek), kek, true);
		byte[] expected = new byte[8];
		Arrays.fill(expected, (byte) 0x31);
		assertArrayEquals(expected, key.getEncoded());

		try {
			handler.decryptDESKey(wrappedKey((byte) 0x33, kek), kek, true);
			fail("even parity must be refused");
		} catch (JCEHandlerException ex) {
			assertEquals("Parity not adjusted", ex.getMessage());
		}
	}

}
