/*
 * Tests Imagor's scaling of an image to fit a box (keeping the aspect ratio, never enlarging, and
 * keeping at least one pixel), its reading and writing by extension, and its detection of image
 * types.
 */
package ixdavex.util.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ImagorTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Writes a black RGB PNG of the given size, always to source.png, so each call overwrites the
	 * previous one.
	 */
	private File png(int width, int height) throws IOException {
		File file = new File(folder.getRoot(), "source.png");
		assertTrue(Imagor.writePNGImage(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), file));
		return file;
	}

	@Test
	public void reducesAPngToFitIntoAJpeg() throws IOException {
		File target = new File(folder.getRoot(), "thumb.jpg");
		// 200x100 fitted into 80x80 scales by 0.4 to 80x40, keeping the 2:1 ratio.
		assertTrue(Imagor.reduce(png(200, 100).getPath(), target.getPath(), 80, 80));
		// The format is read from the bytes, so the .jpg target really holds JPEG data.
		assertEquals("jpeg", ImageIO.getImageReaders(ImageIO.createImageInputStream(target)).next().getFormatName().toLowerCase());
		Image thumb = Imagor.readImage(target);
		assertTrue(thumb.getWidth(null) <= 80 && thumb.getHeight(null) <= 80);
		assertEquals(2.0, (double) thumb.getWidth(null) / thumb.getHeight(null), 0.1);

		File same = new File(folder.getRoot(), "same.bmp");
		// With the last flag false, the image keeps its 200-pixel width.
		assertTrue(Imagor.reduce(png(200, 100), same, 80, 80, false));
		assertEquals(200, Imagor.readImage(same.getPath()).getWidth(null));
	}

	@Test
	public void neverEnlargesNorShrinksASideToNothing() throws IOException {
		File small = new File(folder.getRoot(), "small.png");
		// 40x20 already fits inside 80x80, so it is not enlarged.
		assertTrue(Imagor.reduce(png(40, 20), small, 80, 80, true));
		assertEquals(40, Imagor.readImage(small).getWidth(null));
		File banner = new File(folder.getRoot(), "banner.png");
		// The scale 80/1000 = 0.08 would make the 5-pixel height 0.4, so the height is kept at 1
		// pixel.
		assertTrue(Imagor.reduce(png(1000, 5), banner, 80, 80, true));
		assertEquals(1, Imagor.readImage(banner).getHeight(null));
	}

	@Test(expected = IOException.class)
	public void refusesToReduceWhatIsNoImage() throws IOException {
		File text = new File(folder.getRoot(), "text.png");
		Files.write(text.toPath(), "no image".getBytes("UTF-8"));
		// A file named .png that holds text makes the reduction throw IOException.
		Imagor.reduce(text, new File(folder.getRoot(), "out.png"), 80, 80, true);
	}

	@Test
	public void tellsImageTypesByExtension() {
		// The check ignores case, and .JPEG counts as JPG.
		assertTrue(Imagor.isJPGImage("a.JPEG"));
		assertTrue(Imagor.isGIFImage("a.gif"));
		assertTrue(Imagor.isBMPImage(new File("a.bmp")));
		assertFalse(Imagor.isPNGImage("a.jpg"));
		assertFalse(Imagor.isSupportedImageType("a.tiff"));
		// An empty name is not a supported type.
		assertFalse(Imagor.isSupportedImageType(""));
	}

	@Test(expected = IOException.class)
	public void refusesToWriteAnUnsupportedType() throws IOException {
		// TIFF is not among the supported types, so writing it throws.
		Imagor.writeImage(new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB), new File(folder.getRoot(), "a.tiff").getPath());
	}

	@Test(expected = IOException.class)
	public void refusesToReadAMissingFile() throws IOException {
		Imagor.readImage(new File(folder.getRoot(), "missing.png").getPath());
	}

}
