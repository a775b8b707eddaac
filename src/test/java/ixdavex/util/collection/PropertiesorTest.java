/*
 * Tests Propertiesor's typed getters and their defaults, date parsing, and key filtering and
 * renaming that return copies; it relies on config.properties defining port 8080, name admin and
 * two db. keys.
 */
package ixdavex.util.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.Properties;

import org.junit.Test;

import ixdavex.util.date.Dator;

public class PropertiesorTest {

	@Test
	public void readsTrimmedNumbersAndFallsBackToTheDefault() {
		Properties p = Propertiesor.readProperties("config.properties");
		p.setProperty("rate", "1.5");
		assertEquals(8080, Propertiesor.getInt(p, "port"));
		assertEquals(1.5f, Propertiesor.getFloat(p, "rate"), 0f);
		assertEquals(1.5d, Propertiesor.getDouble(p, "rate"), 0d);
		// "admin" is not an int, so the given default -1 comes back.
		assertEquals(-1, Propertiesor.getInt(p, "name", -1));
		// A missing key without a default reads as Integer.MIN_VALUE.
		assertEquals(Integer.MIN_VALUE, Propertiesor.getInt(p, "missing"));
		assertEquals("admin", Propertiesor.getString(p, "name"));
		assertFalse(Propertiesor.getBoolean(p, "name", true));
		assertTrue(Propertiesor.getBoolean(p, "missing", true));
		// A missing file yields an empty Properties instead of an exception.
		assertTrue(Propertiesor.readProperties("no-such.properties").isEmpty());
	}

	@Test
	public void readsADateOrGivesTheDefault() {
		Properties p = new Properties();
		p.setProperty("day", "2006-05-17");
		p.setProperty("bad", "someday");
		Date epoch = new Date(0);
		// The value is parsed as yyyy-MM-dd; text that will not parse and missing keys both give
		// the default.
		assertEquals(Dator.getDate(2006, 5, 17), Propertiesor.getDate(p, "day", epoch));
		assertEquals(epoch, Propertiesor.getDate(p, "bad", epoch));
		assertEquals(epoch, Propertiesor.getDate(p, "missing", epoch));
	}

	@Test
	public void keepsRemovesAndRenamesKeysInACopy() {
		Properties p = Propertiesor.readProperties("config.properties");
		Properties db = Propertiesor.remainProperties(p, "db.");
		assertEquals(2, db.size());
		// Of the 4 loaded keys, 2 start with "db.", which leaves 2.
		assertEquals(2, Propertiesor.removeProperties(p, "db.").size());
		assertEquals(3, Propertiesor.removeProperty(p, "port").size());
		// The prefix "db." is swapped for "jdbc.", so db.user becomes jdbc.user.
		Properties renamed = Propertiesor.replacePropertiesKey(db, "db.", "jdbc.");
		assertEquals("sa", renamed.getProperty("jdbc.user"));
		assertEquals("jdbc:test", Propertiesor.replacePropertyKey(p, "db.url", "url").getProperty("url"));
		// p still has 4 keys, so every method above returned a new Properties.
		assertEquals(4, p.size());
		assertTrue(Propertiesor.isSame(p, (Properties) p.clone()));
	}

}
