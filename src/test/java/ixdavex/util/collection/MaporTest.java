package ixdavex.util.collection;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class MaporTest {

	@Test
	public void concatToANullMapKeepsTheFirst() {
		Map first = new HashMap();
		first.put("a", "1");
		assertEquals(first, Mapor.concatTo(first, null));
	}

}
