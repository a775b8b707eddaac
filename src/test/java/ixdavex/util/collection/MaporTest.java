/*
 * Tests Mapor's merging of maps, where keys already in the first map win, along with cloning,
 * equality and subset checks, and text output.
 */
package ixdavex.util.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

public class MaporTest {

	private static Map map(String key, String value) {
		Map map = new HashMap();
		map.put(key, value);
		return map;
	}

	@Test
	public void concatToANullMapKeepsTheFirst() {
		// A null second map leaves the first map's entries as the result.
		assertEquals(map("a", "1"), Mapor.concatTo(map("a", "1"), null));
	}

	@Test
	public void concatsWithTheFirstWinning() {
		Map second = map("a", "2");
		second.put("b", "3");
		Map result = Mapor.concatTo(map("a", "1"), second);
		// On the shared key "a" the first map's value 1 wins, while "b" comes only from the second
		// map.
		assertEquals("1", result.get("a"));
		assertEquals("3", result.get("b"));
		// concatTo does not change the second map.
		assertEquals("2", second.get("a"));

		Map acceptor = map("c", "4");
		// concat writes into its second argument, so acceptor gains "d" and ends up with 2
		// entries.
		Mapor.concat(map("d", "5"), acceptor);
		assertEquals(2, acceptor.size());
	}

	@Test
	public void clonesComparesAndPrints() {
		TreeMap tree = new TreeMap(map("a", "1"));
		// TreeMap allows null values, so the clone and toString must handle one.
		tree.put("b", null);
		TreeMap copy = Mapor.clone(tree);
		assertNotSame(tree, copy);
		assertTrue(Mapor.isSame(tree, copy));
		// The tree has an extra key "b", so the maps are not the same.
		assertFalse(Mapor.isSame(tree, map("a", "1")));
		// isContain is true when every entry of the second map appears in the first with an equal
		// value; "a"=2 fails that test.
		assertTrue(Mapor.isContain(tree, map("a", "1")));
		assertFalse(Mapor.isContain(tree, map("a", "2")));
		// Entries come out in TreeMap key order, without spaces, and a null value prints as
		// "null".
		assertEquals("{a=1,b=null}", Mapor.toString(tree));
	}

}
