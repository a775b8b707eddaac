/*
 * Tests Filor's path and name helpers, file and directory copying with and without overwrite,
 * size, rename, delete, zipping, serialization, attributes and timestamps, and mapping virtual
 * servlet paths to real ones.
 */
package ixdavex.util.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.zip.ZipFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.mock.web.MockServletConfig;
import org.springframework.mock.web.MockServletContext;

public class FilorTest {

	/**
	 * The expected paths are built with the platform separator so they match on any OS.
	 */
	private static final String S = File.separator;

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Creates missing parent directories and writes UTF-8 text.
	 */
	private File write(File file, String text) throws IOException {
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes("UTF-8"));
		return file;
	}

	private String read(File file) throws IOException {
		return new String(Files.readAllBytes(file.toPath()), "UTF-8");
	}

	@Test
	public void joinsPathPartsWithOneSeparator() {
		// Separators are trimmed where parts meet, so only one appears between them, while the
		// first part keeps its leading separator.
		assertEquals(S + "a" + S + "b" + S + "c.txt",
				Filor.getFilePath(new String[] {S + "a" + S, S + "b" + S, "c.txt"}));
	}

	@Test
	public void trimsSeparatorsOfNonAsciiParts() {
		assertEquals(S + "a" + S + "中文", Filor.getFilePath(new String[] {S + "a", S + "中文"}));
	}

	@Test
	public void splitsNamesAndPaths() {
		assertEquals("gz", Filor.getFileExt("x.tar.gz"));
		// The extension is whatever follows the last dot, so a trailing dot gives "".
		assertEquals("", Filor.getFileExt("x."));
		// Only the last extension is stripped, so c.tar.gz becomes c.tar.
		assertEquals("c.tar", Filor.getFileNameButExt("/a/c.tar.gz"));
		assertEquals("/a/b/", Filor.getFileDir("/a/b/c.txt"));
		// The result is relative, without a leading slash.
		assertEquals("test/index.html", Filor.getSubPath("/myproject", "/myproject/test/index.html"));
		assertEquals("c:/test", Filor.toUNIXpath("c:\\test"));
		// The dot in the directory "a.b" is ignored; only the file name is used.
		assertEquals("jpg", Filor.getFileType(new File("/a.b/c.jpg")));
		// A random name is at least 17 digits followed by the original extension.
		assertTrue(Filor.getRandomFileName("a.jpg").matches("[0-9]{17,}\\.jpg"));
		assertEquals("", Filor.getRandomFileName(""));
	}

	@Test(expected = IllegalArgumentException.class)
	public void refusesTheExtensionOfNull() {
		Filor.getFileExt((String) null);
	}

	@Test
	public void copiesRenamesAndDeletes() throws IOException {
		File root = folder.getRoot();
		File source = write(new File(root, "src/a.txt"), "alpha");
		write(new File(root, "src/sub/b.txt"), "beta");

		File copy = new File(root, "out/deep/a.txt");
		// The parent directories out/deep do not exist yet, and the copy creates them.
		assertTrue(Filor.copyFile(source.getPath(), copy.getPath()));
		assertEquals("alpha", read(copy));
		write(copy, "other");
		// With overwrite false and an existing target, the copy returns false and leaves the
		// content "other".
		assertFalse(Filor.copyFile(source, copy, false));
		assertEquals("other", read(copy));

		assertTrue(Filor.copyDirectory(root + S + "src", root + S + "dst", false));
		assertEquals("beta", read(new File(root, "dst/sub/b.txt")));
		// Every target already exists, so without overwrite the directory copy reports false.
		assertFalse(Filor.copyDirectory(root + S + "src", root + S + "dst", false));
		write(new File(root, "src/sub/b.txt"), "BETA");
		assertTrue(Filor.copyDirectory(root + S + "src", root + S + "dst", true));
		assertEquals("BETA", read(new File(root, "dst/sub/b.txt")));
		// The size is summed recursively: "alpha" is 5 bytes and "BETA" is 4, giving 9.
		assertEquals(9, Filor.getSize(new File(root, "dst")));
		// A missing path reports -1.
		assertEquals(-1, Filor.getSize(root + S + "missing"));

		File moved = new File(root, "moved.txt");
		assertTrue(Filor.rename(copy, moved));
		assertFalse(copy.exists());
		assertEquals("other", read(moved));

		// A directory is deleted together with its contents.
		assertTrue(Filor.deleteFile(root + S + "dst"));
		assertFalse(new File(root, "dst").exists());
		// Deleting a path that does not exist still returns true.
		assertTrue(Filor.deleteFile(root + S + "never-there.txt"));
	}

	@Test(expected = IOException.class)
	public void refusesToCopyAMissingFile() throws IOException {
		// A missing source throws IOException even when overwrite is true.
		Filor.copyFile(new File(folder.getRoot(), "missing"), new File(folder.getRoot(), "to"), true);
	}

	@Test
	public void makesDirectoriesZipsAndSerializes() throws IOException {
		File root = folder.getRoot();
		// Given a file path, makeDirectory creates its parent directories x/y.
		assertTrue(Filor.makeDirectory(root + S + "x" + S + "y" + S + "file.txt"));
		assertTrue(new File(root, "x/y").isDirectory());

		File one = write(new File(root, "in/one.txt"), "1");
		File two = write(new File(root, "in/two.txt"), "2");
		File zip = new File(root, "all.zip");
		Filor.zipFiles(new String[] {one.getPath(), two.getPath()}, zip.getPath(), true);
		ZipFile zipFile = new ZipFile(zip);
		assertEquals(2, zipFile.size());
		// Entries are stored under the bare file name, without a directory.
		assertTrue(zipFile.getEntry("two.txt") != null);
		zipFile.close();
		assertFalse(one.exists());

		List list = new ArrayList();
		list.add("item");
		File serial = new File(root, "list.ser");
		assertTrue(Filor.serialize(serial.getPath(), list));
		assertEquals(list, Filor.unserialize(serial));
		// A missing file unserializes to null.
		assertNull(Filor.unserialize(new File(root, "missing.ser")));
	}

	@Test
	public void unserializeOfANullNameIsNull() {
		assertNull(Filor.unserialize((String) null));
	}

	@Test
	public void setsAttributesAndModifiedTimes() throws Exception {
		File file = folder.newFile("attr.txt");
		// The third flag controls executable permission; the next call clears it.
		assertTrue(Filor.setAttribute(file.getPath(), true, true, true, false));
		assertTrue(file.canExecute());
		assertTrue(Filor.setAttribute(file, true, true, false, false));
		assertFalse(file.canExecute());

		// 10^12 ms is a whole number of seconds, so file systems with one-second resolution keep
		// the value exactly.
		Date when = new Date(1000000000000L);
		assertTrue(Filor.setLastModified(file, when));
		assertEquals(when.getTime(), file.lastModified());
		File dated = new File(folder.getRoot(), "dated.txt");
		// The file does not exist yet; setLastModified creates it and then sets the time.
		assertTrue(Filor.setLastModified(dated, when));
		assertEquals(when.getTime(), dated.lastModified());
		File created = new File(folder.getRoot(), "created.txt");
		assertTrue(Filor.setLastModified(created.getPath()));
		assertTrue(created.exists());
	}

	@Test
	public void mapsVirtualPathsThroughTheServletContext() {
		// Backs the servlet context with the temporary folder, so real paths resolve under it.
		MockServletContext context = new MockServletContext("file:" + folder.getRoot().getPath());
		MockServletConfig config = new MockServletConfig(context);
		assertEquals(folder.getRoot().getPath() + S + "img" + S + "a.png", Filor.getRealPath(config, "img", "a.png"));
	}

}
