/*
 * Checks that Logor writes timestamped lines to a log file whose name carries the current day, and
 * that a caller-supplied stream stays in use. The first test builds the dated file name itself and
 * reads it back after closing the stream. The second forces a day change through the private
 * logDate field and then checks that output still reaches the caller's stream.
 */
package ixdavex.util.io;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LogorTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void writesToTheDatedFile() throws Exception {
		Logor logor = new Logor(folder.getRoot() + "/app.log");
		logor.log("started");
		logor.log(new IllegalStateException("boom"), "failed");
		// Closing the stream flushes buffered text, so the bytes read back below are complete.
		logor.getPrintStream().close();

		File dated = new File(folder.getRoot(), "app-" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + ".log");
		String text = new String(Files.readAllBytes(dated.toPath()));
		assertTrue(text.contains(": started"));
		assertTrue(text.contains(": failed"));
		assertTrue(text.contains("IllegalStateException: boom"));
	}

	@Test
	public void keepsTheCallersStreamOnANewDay() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		Logor logor = new Logor(new PrintStream(bytes));
		// Setting the private logDate to the epoch makes the next log call see a different day,
		// which is when a dated logger would switch files; the caller's stream must keep receiving
		// the text.
		Field logDate = Logor.class.getDeclaredField("logDate");
		logDate.setAccessible(true);
		logDate.set(logor, new Date(0));
		logor.log("next day");
		assertTrue(bytes.toString().contains(": next day"));
	}

}
