/*
 * Tests FileCopy's copying of a file split into a given number of blocks, checking that the
 * remainder bytes reach the target and that a failed copy throws.
 */
package ixdavex.util.io;

import static org.junit.Assert.assertArrayEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileCopyTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void copiesToTheLastByteInBlocks() throws Exception {
		// 2 MiB plus 1 byte split into 2 blocks leaves a remainder of 1 byte, which must still be
		// copied.
		byte[] data = new byte[2 * 1024 * 1024 + 1];
		// A fixed seed makes the data the same on every run.
		new Random(1).nextBytes(data);
		File source = folder.newFile("source.bin");
		Files.write(source.toPath(), data);
		File target = new File(folder.getRoot(), "target.bin");

		new FileCopy().copy(source.getPath(), target.getPath(), 2);
		assertArrayEquals(data, Files.readAllBytes(target.toPath()));
	}

	@Test
	public void copiesASmallFileInMoreBlocksThanItDividesInto() throws Exception {
		File source = folder.newFile("small.txt");
		// 10 bytes in 3 blocks gives 3 bytes per block with 1 byte left over.
		Files.write(source.toPath(), "0123456789".getBytes("UTF-8"));
		File target = new File(folder.getRoot(), "small-copy.txt");
		new FileCopy().copy(source.getPath(), target.getPath(), 3);
		assertArrayEquals(Files.readAllBytes(source.toPath()), Files.readAllBytes(target.toPath()));
	}

	@Test(expected = RuntimeException.class)
	public void failsWhenABlockCannotBeCopied() {
		new FileCopy().copy(new File(folder.getRoot(), "missing").getPath(), new File(folder.getRoot(), "to").getPath(), 2);
	}

}
