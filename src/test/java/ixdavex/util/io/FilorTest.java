package ixdavex.util.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class FilorTest {

	private static final String S = File.separator;

	@Test
	public void joinsPathPartsWithOneSeparator() {
		assertEquals(S + "a" + S + "b" + S + "c.txt",
				Filor.getFilePath(new String[] {S + "a" + S, S + "b" + S, "c.txt"}));
	}

	@Test
	public void trimsSeparatorsOfNonAsciiParts() {
		assertEquals(S + "a" + S + "中文", Filor.getFilePath(new String[] {S + "a", S + "中文"}));
	}

	@Test
	public void unserializeOfANullNameIsNull() {
		assertNull(Filor.unserialize((String) null));
	}

	@Test
	public void setsAttributesWithoutAnInstance() throws Exception {
		File file = File.createTempFile("attr", ".txt");
		file.deleteOnExit();
		assertTrue(Filor.setAttribute(file.getPath(), true, true, true, false));
		assertTrue(file.canExecute());
		assertTrue(Filor.setAttribute(file, true, true, false, false));
		assertFalse(file.canExecute());
	}

}
