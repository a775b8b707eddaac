/*
 * Checks that IPor.isCorrect accepts exactly four dot-separated decimal parts, each at most 255.
 */
package ixdavex.util.net;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IPorTest {

	@Test
	public void checksFourDecimalPartsUpTo255() {
		assertTrue(IPor.isCorrect("192.168.1.1"));
		assertFalse(IPor.isCorrect("256.1.1.1"));
		assertFalse(IPor.isCorrect("1.2.3"));
		assertFalse(IPor.isCorrect("1..2.3.4"));
		assertFalse(IPor.isCorrect("1.a.3.4"));
		// Four parts are present, but each exceeds 255.
		assertFalse(IPor.isCorrect("1111.2222.3333.4444"));
	}

}
