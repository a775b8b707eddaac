package ixdavex.util.json;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

public class JsonAnalyzorTest {

	@Test
	public void readsModelsAndCollections() {
		JsonAnalyzor model = new JsonAnalyzor("{name:alice,pass:123456}");
		assertEquals("alice", model.getValue("name"));
		assertEquals("123456", model.getValue("pass"));

		List models = new JsonAnalyzor("[{name:alice,pass:123456},{name:bob,pass:654321}]").getModelCollection();
		assertEquals(2, models.size());
		assertEquals("bob", ((JsonAnalyzor) models.get(1)).getValue("name"));
	}

	@Test
	public void keepsTheGivenSplitForItselfAndItsChildren() {
		assertEquals("alice", new JsonAnalyzor("{'name':'alice'}", "'").getValue("name"));
		List models = new JsonAnalyzor("[{'name':'alice'},{'name':'bob'}]", "'").getModelCollection();
		assertEquals("bob", ((JsonAnalyzor) models.get(1)).getValue("name"));
	}

}
