package ixdavex.util.collection;

import static org.junit.Assert.assertEquals;

import java.util.Properties;

import org.junit.Test;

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

}
