/*
 * Tests Collectionor: inserting one list into another (the -To variants return results while the
 * plain ones change their target), cloning, order-aware comparison, removing nulls and duplicates,
 * and flattening nested lists.
 */
package ixdavex.util.collection;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Vector;

import org.junit.Test;

public class CollectionorTest {

	/**
	 * Arrays.asList is fixed-size, so it is copied into an ArrayList that the in-place methods can
	 * change.
	 */
	private static List list(Object[] items) {
		return new ArrayList(Arrays.asList(items));
	}

	@Test
	public void concatsAndClones() {
		List first = list(new Object[] {"a", "b"});
		List second = list(new Object[] {"x", "y", "z"});
		// The first list's items are appended after the second list's items.
		assertEquals(Arrays.asList(new Object[] {"x", "y", "z", "a", "b"}), Collectionor.concatTo(first, second));
		assertEquals(first, Collectionor.concatTo(first, null));
		// The arguments are source, source start, target, insert index and count: a and b from
		// index 0 go in at index 1 of x,y,z.
		assertEquals(Arrays.asList(new Object[] {"x", "a", "b", "y", "z"}), Collectionor.concatTo(first, 0, second, 1, 2));
		// second is still x,y,z here, so concatTo left it alone, while concat now inserts "b" into
		// it at index 1.
		Collectionor.concat(first, 1, second, 1, 1);
		assertEquals(Arrays.asList(new Object[] {"x", "b", "y", "z"}), second);

		Vector vector = new Vector(first);
		Collection copy = Collectionor.clone(vector);
		// The clone keeps the runtime type Vector and is a different object with equal contents.
		assertTrue(copy instanceof Vector);
		assertNotSame(vector, copy);
		assertTrue(Collectionor.isSame(vector, copy));
		// Order counts: [a,b] and [b,a] are not the same.
		assertFalse(Collectionor.isSame(first, list(new Object[] {"b", "a"})));
	}

	@Test
	public void trimsUnduplicatesAndConverts() {
		List keys = list(new Object[] {"01", "01", "03", null});
		// Duplicates are removed with the first occurrence kept, and null survives.
		assertEquals(Arrays.asList(new Object[] {"01", "03", null}), Collectionor.unduplicatesTo(keys));
		// trimTo removes nulls but keeps duplicates, and keys itself still has 4 items.
		assertEquals(Arrays.asList(new Object[] {"01", "01", "03"}), Collectionor.trimTo(keys));
		assertEquals(4, keys.size());
		Collectionor.trim(keys);
		Collectionor.unduplicates(keys);
		assertEquals(Arrays.asList(new Object[] {"01", "03"}), keys);

		assertArrayEquals(new String[] {"01", "03"}, Collectionor.toArray(keys, String.class));
		assertEquals("(01,03)", Collectionor.toString(keys, "(", ")"));
		assertEquals(keys, Collectionor.expandTo(keys));
		// Nested lists are flattened recursively in depth-first order.
		assertEquals(Arrays.asList(new Object[] {"a", "b", "c"}),
				Collectionor.expandTo(list(new Object[] {"a", list(new Object[] {"b", list(new Object[] {"c"})})})));
	}

}
