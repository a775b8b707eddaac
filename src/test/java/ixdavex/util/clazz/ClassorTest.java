/*
 * Tests Classor's conversion of values to target types, which falls back to zero for bad numbers,
 * and its loading of classes, instances and classpath resources by name.
 */
package ixdavex.util.clazz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.sql.Timestamp;
import java.util.Date;

import org.junit.Test;

import ixdavex.util.date.Dator;
import ixdavex.util.test.Menu;

public class ClassorTest {

	/**
	 * Has no no-argument constructor; "" + name turns a null argument into the text "null", which
	 * shows what newInstance passed.
	 */
	public static class Named {
		private final String name;
		public Named(String name) { this.name = "" + name; }
	}

	@Test
	public void convertsToNumbers() {
		assertEquals(Integer.valueOf(1), Classor.convert(Integer.valueOf(1), int.class));
		assertEquals(Long.valueOf(12L), Classor.convert("12", Long.class));
		assertEquals(Double.valueOf(2.5d), Classor.convert("2.5", double.class));
		assertEquals(Float.valueOf(2.5f), Classor.convert("2.5", Float.class));
		// Text that is not a number converts to 0 instead of throwing.
		assertEquals(Short.valueOf((short) 0), Classor.convert("x", short.class));
		// 300 is outside the byte range of -128 to 127, so the result falls back to 0.
		assertEquals(Byte.valueOf((byte) 0), Classor.convert("300", byte.class));
	}

	@Test
	public void convertsToOtherTypes() {
		// Converting to char keeps only the first character.
		assertEquals(Character.valueOf('a'), Classor.convert("abc", char.class));
		assertEquals(Boolean.TRUE, Classor.convert("true", Boolean.class));
		// Months are 1-based here: 5 is May, matching "05" in the text.
		Date day = Dator.getDate(2006, 5, 17);
		assertEquals(day, Classor.convert("2006-05-17", Date.class));
		assertEquals(day.getTime(), ((java.sql.Date) Classor.convert("2006-05-17", java.sql.Date.class)).getTime());
		assertTrue(Classor.convert("2006-05-17", Timestamp.class) instanceof Timestamp);
		String text = "same";
		assertSame(text, Classor.convert(text, String.class));
		// Even with a StringBuffer target the very same String object comes back.
		assertSame(text, Classor.convert(text, StringBuffer.class));
		assertNull(Classor.convert(null, String.class));
	}

	@Test
	public void loadsClassesInstancesAndResources() throws Exception {
		assertSame(Menu.class, Classor.loadClass("ixdavex.util.test.Menu"));
		// An unknown class name yields null instead of ClassNotFoundException; newInstance behaves
		// the same way at 494.
		assertNull(Classor.loadClass(this, "no.such.Type"));
		assertTrue(Classor.newInstance(Menu.class) instanceof Menu);
		assertTrue(Classor.newInstance(this, "ixdavex.util.test.Menu") instanceof Menu);
		assertNull(Classor.newInstance("no.such.Type"));
		// Named has only a String constructor, and its name "null" shows that it was called with a
		// null argument.
		assertEquals("null", ((Named) Classor.newInstance(Named.class)).name);

		// Needs config.properties at the root of the test classpath.
		assertNotNull(Classor.getResource("config.properties"));
		assertNotNull(Classor.getResource(this, "config.properties"));
		InputStream in = Classor.getResourceAsStream("config.properties");
		// Reading one byte proves the stream has content; the stream is closed afterwards.
		assertTrue(in.read() != -1);
		in.close();
	}

}
