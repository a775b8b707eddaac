package ixdavex.util.clazz;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ClassorTest {

	@Test
	public void convertsToNumbers() {
		assertEquals(new Integer(1), Classor.convert(new Integer(1), int.class));
		assertEquals(new Long(12L), Classor.convert("12", Long.class));
		assertEquals(new Double(2.5d), Classor.convert("2.5", double.class));
		assertEquals(new Byte((byte) 0), Classor.convert("300", byte.class));
	}

}
