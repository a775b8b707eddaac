/*
 * Exercises JsonAnalyzor as a parser of models, collections and key/value fragments. It checks key
 * order, quoting and nested lookups. Each lookup either returns a child JsonAnalyzor or a value,
 * or gives null when the key is absent or of the wrong kind. Collections expose their items
 * through getModelCollection, and those items keep the quote character of their parent.
 */
package ixdavex.util.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class JsonAnalyzorTest {

	@Test
	public void readsModelsAndCollections() {
		// Unquoted keys and values are accepted.
		JsonAnalyzor model = new JsonAnalyzor("{name:alice,pass:123456}");
		assertEquals("alice", model.getValue("name"));
		assertEquals("123456", model.getValue("pass"));

		List models = new JsonAnalyzor("[{name:alice,pass:123456},{name:bob,pass:654321}]").getModelCollection();
		assertEquals(2, models.size());
		assertEquals("bob", ((JsonAnalyzor) models.get(1)).getValue("name"));
	}

	@Test
	public void keepsTheGivenSplitForItselfAndItsChildren() {
		// The second argument is the quote character, and the collection's children parse with the
		// same one.
		assertEquals("alice", new JsonAnalyzor("{'name':'alice'}", "'").getValue("name"));
		List models = new JsonAnalyzor("[{'name':'alice'},{'name':'bob'}]", "'").getModelCollection();
		assertEquals("bob", ((JsonAnalyzor) models.get(1)).getValue("name"));
	}

	@Test
	public void findsNestedModelsAndCollectionsByKey() {
		JsonAnalyzor model = new JsonAnalyzor("{\"id\":\"7\", \"owner\":{\"name\":\"alice\"}, \"tags\":[{\"t\":\"a\"},{\"t\":\"b\"}]}");
		// getKeys lists keys in the order they appear in the source.
		assertEquals(Arrays.asList(new String[] {"id", "owner", "tags"}), model.getKeys());
		assertEquals("7", model.getValue("id"));
		// Commas and braces inside a quoted value do not end it.
		JsonAnalyzor quoted = new JsonAnalyzor("{\"text\": \"a, {b}\", \"n\": \"1\"}");
		assertEquals("a, {b}", quoted.getValue("text"));
		assertEquals("1", quoted.getValue("n"));
		// With ' as the quote, the comma inside 'a,b' stays part of the value.
		assertEquals("a,b", new JsonAnalyzor("{'k':'a,b'}", "'").getValue("k"));
		assertTrue(model.isValue("id"));
		assertTrue(model.isModel("owner"));
		assertTrue(model.isCollection("tags"));
		assertFalse(model.isModel("tags"));
		assertEquals("alice", model.getModel("owner").getValue("name"));
		// Asking for a model under a key that holds a collection gives null rather than a wrapped
		// collection.
		assertNull(model.getModel("tags"));
		assertEquals(2, model.getCollectionModel("tags").getModelCollection().size());
		assertNull(model.getCollectionModel("missing"));
		assertNull(model.getValue("missing"));
	}

	@Test
	public void aValueFragmentHasAKeyButNoMembers() {
		// A bare "key":"value" fragment with surrounding spaces parses as a value; only the first
		// colon separates key from value, so "b:c" survives whole.
		JsonAnalyzor value = new JsonAnalyzor(" \"a\":\"b:c\" ");
		assertTrue(value.isValue());
		assertEquals("a", value.getKey());
		assertEquals("b:c", value.getValue());
		// A value fragment has no members, so looking up its own key by name gives null.
		assertNull(value.getValue("a"));
		assertTrue(value.getModelCollection().isEmpty());
		// Null input yields an object that is neither a model, a collection nor a value.
		JsonAnalyzor empty = new JsonAnalyzor(null);
		assertFalse(empty.isModel() || empty.isCollection() || empty.isValue());
	}

}
