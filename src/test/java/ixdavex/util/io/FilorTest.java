package ixdavex.util.io;

import static org.junit.Assert.assertEquals;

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

}
