package ixdavex.util.collection;

import static org.junit.Assert.assertEquals;

import java.util.Date;
import java.util.Properties;

import org.junit.Test;

import ixdavex.util.date.Dator;

public class PropertiesorTest {

	@Test
	public void readsTrimmedNumbersAndFallsBackToTheDefault() {
		Properties p = new Properties();
		p.setProperty("port", " 8080 ");
		p.setProperty("rate", "1.5");
		p.setProperty("name", "admin");
		assertEquals(8080, Propertiesor.getInt(p, "port"));
		assertEquals(1.5f, Propertiesor.getFloat(p, "rate"), 0f);
		assertEquals(1.5d, Propertiesor.getDouble(p, "rate"), 0d);
		assertEquals(-1, Propertiesor.getInt(p, "name", -1));
		assertEquals(Integer.MIN_VALUE, Propertiesor.getInt(p, "missing"));
	}

	@Test
	public void readsADateOrGivesTheDefault() {
		Properties p = new Properties();
		p.setProperty("day", "2006-05-17");
		p.setProperty("bad", "someday");
		Date epoch = new Date(0);
		assertEquals(Dator.getDate(2006, 5, 17), Propertiesor.getDate(p, "day", epoch));
		assertEquals(epoch, Propertiesor.getDate(p, "bad", epoch));
		assertEquals(epoch, Propertiesor.getDate(p, "missing", epoch));
	}

}
