/*
 * Drives WordOperator through a full session and checks the plain text it saves. The session runs
 * open, create, set styles, insert text, start paragraphs, insert a picture, save, print, close
 * and exit, in that order.
 */
package ixdavex.util.io;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WordOperatorTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void writesADocumentAndSavesItsText() throws Exception {
		File saved = new File(folder.getRoot(), "report.doc");
		WordOperator word = new WordOperator();
		word.openWord(false);
		word.createNewDocument();
		word.setAlign("1");
		word.insertText("工作报告", "1", "0", "0,0,0,0", "15");
		word.newGraph();
		word.setAlign("0");
		word.setDefault("0", "0", "0,255,0,0", "12");
		word.insertText("随着信息技术的发展,");
		word.insertText("Internet已经走进了千家万户。");
		word.newGraph();
		// folder.newFile creates an empty file that serves as the picture.
		word.insertPicture(folder.newFile("photo.jpg").getPath());
		word.saveFileAs(saved.getPath());
		word.printFile();
		word.closeDocument();
		word.exit();

		// Each newGraph ends a line with "\n", and the two insertText calls in one paragraph run
		// together. Alignment, font settings and the picture leave nothing in the saved text,
		// which is read back as UTF-8.
		assertEquals("工作报告\n随着信息技术的发展,Internet已经走进了千家万户。\n",
				new String(Files.readAllBytes(saved.toPath()), "UTF-8"));
	}

}
