/*
 * Checks that Objector.toObject maps null to the empty string and returns any other object as the
 * very same instance.
 */
package ixdavex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ObjectorTest {

	@Test
	public void turnsNullIntoTheEmptyString() {
		assertEquals("", Objector.toObject(null));
		Object value = new Object();
		assertSame(value, Objector.toObject(value));
	}

}
