/*
 * Checks that Parametor formats a map into a key/value string and splits it back, with default and
 * custom separators. Only the first key separator in an entry divides key from value.
 */
package ixdavex.util.web;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class ParametorTest {

	@Test
	public void formatsAndSplitsParameters() {
		Map params = new LinkedHashMap();
		params.put("name", "admin");
		params.put("pass", "1=2");
		// "1=2" survives whole because the entry splits at its first "=".
		assertEquals("name=admin&pass=1=2", Parametor.format(params));
		assertEquals("name:admin;pass:1=2", Parametor.format(params, ":", ";"));
		// style puts "&" in front of every pair.
		assertEquals("&name=admin&pass=1=2", Parametor.style(params));
		// A null map gives "", and an empty string splits into an empty map.
		assertEquals("", Parametor.format(null));

		Map split = Parametor.split("name=admin&pass=1=2");
		assertEquals(params, split);
		assertEquals(params, Parametor.split("name:admin;pass:1=2", ":", ";"));
		assertEquals(0, Parametor.split("").size());
	}

}
