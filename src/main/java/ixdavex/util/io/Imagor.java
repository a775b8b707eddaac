package ixdavex.util.io;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import ixdavex.util.string.Stringor;

/**
 * 
 * <p>
 * <strong>文件包含的图形文件应为：.GIF、.JPG、.BMP、.PNG。若不在此范围内，则方法失效。</strong>
 */
public final class Imagor {
    /**
     * Manual demo: the same source is written once as JPEG at its own size (w and h are ignored)
     * and once as GIF scaled to fit 80x80.
     */
    public static void main(String[] args) {

        try {
            Imagor.reduce("e:/test.gif", "e:/tests2.jpg", 80, 80, false);
            Imagor.reduce("e:/test.gif", "e:/tests2.gif", 80, 80, true);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * 私有构造器，让该类不能被实例化。
     */
    private Imagor() {
    }

    /**
     * 判断图片是否为BMP图片。
     * 
     * @param file
     * @return 如果是返回true否则返回false。
     */
    public static boolean isBMPImage(File file) {
        if (null == file) {
            return false;
        }

        if (Imagor.isSupportedImageType(file)) {
            String fileExt = Filor.getFileExt(file);
            // Only the extension decides, with case ignored; the file need not exist and its
            // content is not inspected.
            if ("BMP".equalsIgnoreCase(fileExt)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 判断图片是否为BMP图片。
     * 
     * @param fileName
     * @return 如果是返回true否则返回false。
     */
    public static boolean isBMPImage(String fileName) {
        // Null or empty names return false before any File is built.
        if (Stringor.isNullOrEmpty(fileName)) {
            return false;
        }

        return Imagor.isBMPImage(new File(fileName));
    }

    /**
     * 判断图片是否为GIF图片。
     * 
     * @param file
     * @return 如果是返回true否则返回false。
     */
    public static boolean isGIFImage(File file) {
        if (null == file) {
            return false;
        }

        if (Imagor.isSupportedImageType(file)) {
            String fileExt = Filor.getFileExt(file);
            if ("GIF".equalsIgnoreCase(fileExt)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 判断图片是否为GIF图片。
     * 
     * @param fileName
     * @return 如果是返回true否则返回false。
     */
    public static boolean isGIFImage(String fileName) {
        if (Stringor.isNullOrEmpty(fileName)) {
            return false;
        }

        return Imagor.isGIFImage(new File(fileName));
    }

    /**
     * 判断图片是否为JPEG图片。
     * 
     * @param file
     * @return 如果是返回true否则返回false。
     */
    public static boolean isJPGImage(File file) {
        if (null == file) {
            return false;
        }

        if (Imagor.isSupportedImageType(file)) {
            String fileExt = Filor.getFileExt(file);
            // Both JPG and JPEG count as JPEG.
            if ("JPG".equalsIgnoreCase(fileExt) || "JPEG".equalsIgnoreCase(fileExt)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 判断图片是否为JPEG图片。
     * 
     * @param fileName
     * @return 如果是返回true否则返回false。
     */
    public static boolean isJPGImage(String fileName) {
        if (Stringor.isNullOrEmpty(fileName)) {
            return false;
        }

        return Imagor.isJPGImage(new File(fileName));
    }

    /**
     * 判断图片是否为PNG图片。
     * 
     * @param file
     * @return 如果是返回true否则返回false。
     */
    public static boolean isPNGImage(File file) {
        if (null == file) {
            return false;
        }

        if (Imagor.isSupportedImageType(file)) {
            String fileExt = Filor.getFileExt(file);
            if ("PNG".equalsIgnoreCase(fileExt)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 判断图片是否为PNG图片。
     * 
     * @param fileName
     * @return 如果是返回true否则返回false。
     */
    public static boolean isPNGImage(String fileName) {
        if (Stringor.isNullOrEmpty(fileName)) {
            return false;
        }

        return Imagor.isPNGImage(new File(fileName));
    }

    /**
     * 判断文件是否为合法的图片文件。
     * 
     * @param file
     * @return 如果是返回true否则返回false。
     */
    public static boolean isSupportedImageType(File file) {
        if (null == file) {
            return false;
        }

        String fileExt = Filor.getFileExt(file);
        // The extension alone decides membership; the file need not exist and its bytes are never
        // read.
        if ("GIF".equalsIgnoreCase(fileExt) || "JPG".equalsIgnoreCase(fileExt) || "JPEG".equalsIgnoreCase(fileExt)
                || "PNG".equalsIgnoreCase(fileExt) || "BMP".equalsIgnoreCase(fileExt)) {
            return true;
        }

        return false;
    }

    /**
     * 判断文件是否为合法的图片文件。
     * 
     * @param fileName
     * @return 如果是返回true否则返回false。
     */
    public static boolean isSupportedImageType(String fileName) {
        if (Stringor.isNullOrEmpty(fileName)) {
            return false;
        }

        return Imagor.isSupportedImageType(new File(fileName));
    }

    /**
     * 从文件中获取图片数据并转换为Image对象。
     * 
     * @param file
     * @return 转换后的Image对象。
     * @throws IOException
     */
    public static Image readImage(File file) throws IOException {
        if (null == file) {
            throw new IOException("\u6e90\u6587\u4ef6\u4e0d\u5b58\u5728\uff01");
        }

        // ImageIO.read returns null rather than throwing when no installed reader recognises the
        // data.
        return ImageIO.read(file);
    }

    /**
     * 从指定地址中获取图片数据并转换为Image对象。
     * 
     * @param fileFrom
     *            源图片文件完整路径。
     * @return 转换后的Image对象。
     * @throws IOException
     */
    public static Image readImage(String fileFrom) throws IOException {
        File srcFile = new File(fileFrom);
        // A missing path becomes an IOException here, before ImageIO is asked to read it.
        if (!srcFile.exists()) {
            throw new IOException("\u6e90\u6587\u4ef6\u4e0d\u5b58\u5728\uff01");
        }

        return Imagor.readImage(srcFile);
    }

    /**
     * 读取原图片，等比缩小到指定的宽度和高度以内后写入目标图片。
     * 
     * @param fileFrom
     *            原图片。
     * @param fileTo
     *            目标图片。
     * @param w
     *            期望的宽度。
     * @param h
     *            期望的高度。
     * 
     * @return 写入成功返回true，否则返回false。
     * 
     * @throws IOException
     */
    public static boolean reduce(File fileFrom, File fileTo, int w, int h) throws IOException {
        // This form always scales to fit inside w by h.
        return Imagor.reduce(fileFrom, fileTo, w, h, true);
    }

    /**
     * 读取原图片，按需缩小后写入目标图片。
     * 
     * @param fileFrom
     *            原图片。
     * @param fileTo
     *            目标图片。
     * @param w
     *            期望的宽度（仅在等比缩放时使用）。
     * @param h
     *            期望的高度（仅在等比缩放时使用）。
     * @param proportion
     *            是否等比缩放；为false时保持原图尺寸。
     * 
     * @return 写入成功返回true，否则返回false。
     * 
     * @throws IOException
     */
    public static boolean reduce(File fileFrom, File fileTo, int w, int h, boolean proportion) throws IOException {
        if (null == fileFrom) {
            throw new IOException("\u6e90\u6587\u4ef6\u4e0d\u5b58\u5728\uff01");
        }

        if (null == fileTo) {
            throw new IOException("\u76ee\u6807\u6587\u4ef6\u4e0d\u5b58\u5728\uff01");
        }

        // A file ImageIO cannot decode yields a null image, which is refused here.
        Image srcImage = Imagor.readImage(fileFrom);
        if (null == srcImage) {
            throw new IOException(new StringBuffer("无法读取源图片：").append(fileFrom).toString());
        }

        // 默认使用原图的宽度和高度
        int newWidth = srcImage.getWidth(null);
        int newHeight = srcImage.getHeight(null);

        // With proportion false, w and h are ignored and the image is re-encoded at its own size.
        if (proportion) {
            // 为等比缩放计算输出的图片宽度及高度
            double rateWidth = ((double) srcImage.getWidth(null)) / w + 0.1;
            double rateHeight = ((double) srcImage.getHeight(null)) / h + 0.1;
            // The larger ratio wins, so neither side exceeds its limit; both sides shrink by the
            // same factor, which keeps the aspect ratio. A rate below 1 would enlarge the image, so
            // a smaller image keeps its size, and neither side shrinks below one pixel.
            double rate = rateWidth > rateHeight ? rateWidth : rateHeight;
            if (rate < 1) {
                rate = 1;
            }

            newWidth = Math.max(1, (int) (srcImage.getWidth(null) / rate));
            newHeight = Math.max(1, (int) (srcImage.getHeight(null) / rate));
        }

        // An RGB buffer has no alpha channel, so transparent source pixels end up as the buffer's
        // initial black. An opaque buffer suits all four output formats, JPEG included.
        BufferedImage newImage = new BufferedImage(newWidth, newHeight, BufferedImage.TYPE_INT_RGB);

        // Image.SCALE_SMOOTH 的缩略算法，生成缩略图片的平滑度的优先级比速度高，生成的图片质量比较好，但速度慢
        newImage.getGraphics().drawImage(srcImage.getScaledInstance(newWidth, newHeight, Image.SCALE_SMOOTH), 0, 0, null);

        // The output format follows fileTo's extension, not fileFrom's, so a GIF source can be
        // written as JPEG. An unsupported target extension throws only after the scaling work is
        // done.
        return Imagor.writeImage(newImage, fileTo);
    }

    /**
     * 读取原图片，等比缩小到指定的宽度和高度以内后写入目标图片。
     * 
     * @param fileFrom
     *            原图片。
     * @param fileTo
     *            目标图片。
     * @param w
     *            期望的宽度。
     * @param h
     *            期望的高度。
     * 
     * @return 写入成功返回true，否则返回false。
     * 
     * @throws IOException
     */
    public static boolean reduce(String fileFrom, String fileTo, int w, int h) throws IOException {
        return Imagor.reduce(fileFrom, fileTo, w, h, true);
    }

    /**
     * 读取原图片，按需缩小后写入目标图片。
     * 
     * @param fileFrom
     *            原图片。
     * @param fileTo
     *            目标图片。
     * @param w
     *            期望的宽度（仅在等比缩放时使用）。
     * @param h
     *            期望的高度（仅在等比缩放时使用）。
     * @param proportion
     *            是否等比缩放；为false时保持原图尺寸。
     * 
     * @return 写入成功返回true，否则返回false。
     * 
     * @throws IOException
     */
    public static boolean reduce(String fileFrom, String fileTo, int w, int h, boolean proportion) throws IOException {
        // A null path string fails in the File constructor with NullPointerException, before the
        // null checks of the File overload are reached.
        return Imagor.reduce(new File(fileFrom), new File(fileTo), w, h, proportion);
    }

    /**
     * 将图片以BMP格式写入到文件中。
     * 
     * @param image
     * @param file
     * @return 写入成功返回true，否则返回false。
     * @throws IOException
     */
    public static boolean writeBMPImage(RenderedImage image, File file) throws IOException {
        return Imagor.writeImage(image, "BMP", file);
    }

    /**
     * 将图片以BMP格式写入到文件中。
     * 
     * @param image
     * @param fileTo
     * @return 写入成功返回true，否则返回false。
     * @throws IOException
     */
    public static boolean writeBMPImage(RenderedImage image, String fileTo) throws IOException {
        return Imagor.writeBMPImage(image, new File(fileTo));
    }

    /**
     * 将图片以GIF格式写入到文件中。
     * 
     * @param image
     * @param file
     * @return 写入成功返回true，否则返回false。
     * @throws IOException
     */
    public static boolean writeGIFImage(RenderedImage image, File file) throws IOException {
        return Imagor.writeImage(image, "GIF", file);
    }

    /**
     * 将图片以GIF格式写入到文件中。
     * 
     * @param image
     * @param fileTo
     * @return 写入成功返回true，否则返回false。
     * @throws IOException
     */
    public static boolean writeGIFImage(RenderedImage image, String fileTo) throws IOException {
        return Imagor.writeGIFImage(image, new File(fileTo));
    }

    /**
     * 按文件扩展名选择格式，将图片写入到文件中。
     * 
     * @param image
     * @param file
     * @return 写入成功返回true，否则返回false。
     * @throws IOException
     */
    private static boolean writeImage(RenderedImage image, File file) throws IOException {
        // Each check tests a distinct extension, so at most one branch can match.
        boolean result = false;
        if (Imagor.isGIFImage(file)) {
            result = Imagor.writeGIFImage(image, file);
        } else if (Imagor.isJPGImage(file)) {
            result = Imagor.writeJPEGImage(image, file);
        } else if (Imagor.isPNGImage(file)) {
            result = Imagor.writePNGImage(image, file);
        } else if (Imagor.isBMPImage(file)) {
            result = Imagor.writeBMPImage(image, file);
        } else {
            // Reached for any other extension, including none; nothing is written.
            throw new IOException("\u4e0d\u652f\u6301\u7684\u56fe\u7247\u683c\u5f0f\uff01");
        }
        return result;
    }

    /**
     * 按文件扩展名选择格式，将图片写入到文件中。
     * 
     * @param image
     * @param fileTo
     * @return 写入成功返回true，否则返回false。
     * @throws IOException
     */
    public static boolean writeImage(RenderedImage image, String fileTo) throws IOException {
        return Imagor.writeImage(image, new File(fileTo));
    }

    /**
     * 将图片以指定格式写入到文件中。<br>
     * <strong>使用保留类，不提供推荐使用。</strong>
     * 
     * @param image
     * @param formatName
     * @param file
     * @return 写入成功返回true，否则返回false。
     * @throws IOException
     */
    public static boolean writeImage(RenderedImage image, String formatName, File file) throws IOException {
        // ImageIO.write returns false when no writer is installed for formatName.
        return ImageIO.write(image, formatName, file);
    }

    /**
     * 将图片以指定格式写入到文件中。<br>
     * <strong>使用保留类，不提供推荐使用。</strong>
     * 
     * @param image
     * @param formatName
     * @param fileTo
     * @return 写入成功返回true，否则返回false。
     * @throws IOException
     */
    public static boolean writeImage(RenderedImage image, String formatName, String fileTo) throws IOException {
        return Imagor.writeImage(image, formatName, new File(fileTo));
    }

    /**
     * 将图片以JPEG格式写入到文件中。
     * 
     * @param image
     * @param file
     * @return 写入成功返回true，否则返回false。
     * @throws IOException
     */
    public static boolean writeJPEGImage(RenderedImage image, File file) throws IOException {
        return Imagor.writeImage(image, "JPEG", file);
    }

    /**
     * 将图片以JPEG格式写入到文件中。
     * 
     * @param image
     * @param fileTo
     * @return 写入成功返回true，否则返回false。
     * @throws IOException
     */
    public static boolean writeJPEGImage(RenderedImage image, String fileTo) throws IOException {
        return Imagor.writeJPEGImage(image, new File(fileTo));
    }

    /**
     * 将图片以PNG格式写入到文件中。
     * 
     * @param image
     * @param file
     * @return 写入成功返回true，否则返回false。
     * @throws IOException
     */
    public static boolean writePNGImage(RenderedImage image, File file) throws IOException {
        return Imagor.writeImage(image, "PNG", file);
    }

    /**
     * 将图片以PNG格式写入到文件中。
     * 
     * @param image
     * @param fileTo
     * @return 写入成功返回true，否则返回false。
     * @throws IOException
     */
    public static boolean writePNGImage(RenderedImage image, String fileTo) throws IOException {
        return Imagor.writePNGImage(image, new File(fileTo));
    }
}
