package ixdavex.util.io;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.servlet.ServletConfig;

import ixdavex.util.arrays.Arrayor;
import ixdavex.util.lang.Systemor;
import ixdavex.util.math.Randomor;
import ixdavex.util.string.Stringor;

/**
 * <p>
 * Description: 文件操作集合类。
 * </p>
 */
public final class Filor implements Serializable {
	public static final char FLAG = '.';

	private static final long serialVersionUID = 3544751138169820459L;

	/**
	 * 取得一个随机文件名，该文件名的数字字符串部分由当前系统时间毫秒数和四位随机整数构成。原文件名的扩展名不变。
	 * 
	 * @param oldFileName
	 *            原文件名。
	 * @return 返回一个随机名称。
	 */
	public synchronized static String getRandomFileName(String oldFileName) {
		// A null or empty name yields an empty string rather than a generated name.
		if (Stringor.isNullOrEmpty(oldFileName)) {
			return "";
		}
		// The name is the current milliseconds followed by a number from Randomor.randomInt(1000,
		// 9999), then a dot and the old extension. For example, "a.jpg" becomes
		// <millis><random>.jpg. A name without an extension still gets the trailing dot.
		return new StringBuffer(String.valueOf(System.currentTimeMillis())).append(Randomor.randomInt(1000, 9999))
				.append(".").append(getFileExt(oldFileName)).toString();
	}

	/**
	 * 拷贝源文件通道的内容到目标文件通道。
	 * 
	 * @param in
	 *            源文件通道。
	 * @param out
	 *            目标文件通道。
	 * @return 返回true，表示成功，否则表示失败。
	 * @throws IOException
	 *             出错时抛出。
	 */
	public static boolean copy(FileChannel in, FileChannel out) throws IOException {
		// Null channels return false, and the non-null channel is left open.
		if ((in == null) || (out == null)) {
			return false;
		}
		ByteBuffer buffer;
		try {
			// The buffer is 100 * 1024 = 102400 bytes, reused for every chunk.
			buffer = ByteBuffer.allocate(100 * 1024);
			int position = 0;
			int length = 0;
			while (true) {
				// Positional read and write use the same offset, so each chunk lands in the
				// destination at the offset it came from.
				length = in.read(buffer, position);
				// The loop stops on -1 at end of file, and also on a zero-length read.
				if (length <= 0) {
					break;
				}
				// Flip limits the write to exactly the bytes just read.
				buffer.flip();
				out.write(buffer, position);
				position += length;
				// Clear resets the buffer so the next read fills it from the start.
				buffer.clear();
			}
		} finally {
			// Both channels are closed here, even when copying fails, so the caller must not use
			// them afterwards.
			if (out != null) {
				out.close();
			}
			if (in != null) {
				in.close();
			}
		}
		return true;
	}

	/**
	 * 拷贝源文件的内容到目标文件。
	 * 
	 * @param srcFile
	 *            源文件。
	 * @param destFile
	 *            目标文件。
	 * @return 返回true，表示成功，否则表示失败。
	 * @throws IOException
	 *             出错时抛出。
	 */
	public static boolean copy(File srcFile, File destFile) throws IOException {
		// Only an existing non-directory source is copied; anything else returns false.
		if ((!isExists(srcFile)) || (srcFile.isDirectory())) {
			return false;
		}
		if (!isExists(destFile)) {
			// This creates the parent directories of destFile, not destFile itself.
			makeDirectory(destFile);
		}
		// FileOutputStream truncates an existing destination. The channels are closed by the
		// channel copy; the source is closed here if the destination cannot be opened.
		FileInputStream in = new FileInputStream(srcFile);
		copy(in.getChannel(), openOutput(destFile, in).getChannel());
		return true;
	}

	/**
	 * 拷贝目录下的所有文件内容到另一目录下。
	 * 
	 * @param sourceFileName
	 *            源文件名。
	 * @param destFileName
	 *            目标文件名。
	 * @param isReplace
	 *            是否覆盖。
	 * @return 返回true，表示成功，否则表示失败。
	 * @throws IOException
	 *             出错时抛出。
	 */
	public static boolean copyDirectory(String sourceFileName, String destFileName, boolean isReplace)
			throws IOException {
		File sourceFile = new File(sourceFileName);
		File destFile = new File(destFileName);
		// A missing source, or a source that is a regular file, raises a RuntimeException rather
		// than an IOException.
		if ((!sourceFile.exists()) || (sourceFile.isFile())) {
			throw new RuntimeException(new StringBuffer("DirCopy: no such dir").append(sourceFileName).toString());
		}
		if (!sourceFile.canRead()) {
			throw new RuntimeException(
					new StringBuffer("DirCopy: source file").append(sourceFileName).append("is unreadable").toString());
		}
		// An existing destination is left alone unless replacing is on; then the files are copied
		// into it and overwrite those of the same name.
		if ((destFile.exists()) && (!isReplace)) {
			return false;
		}
		// mkdirs also creates any missing ancestors of the destination.
		new File(destFileName).mkdirs();
		File[] fileList = sourceFile.listFiles();
		for (int i = 0; i < fileList.length; i++) {
			System.out.println(fileList[i].getName());
			if (fileList[i].isFile()) {
				// Child paths are joined with the platform separator, and each child inherits the
				// same replace flag.
				copyFile(getFilePath(sourceFileName, fileList[i].getName()),
						getFilePath(destFileName, fileList[i].getName()), isReplace);
			} else if (fileList[i].isDirectory()) {
				// Subdirectories recurse, so the call depth follows the depth of the source tree.
				copyDirectory(getFilePath(sourceFileName, fileList[i].getName()),
						getFilePath(destFileName, fileList[i].getName()), isReplace);
			}
		}
		return true;
	}

	/**
	 * 拷贝源文件的内容到目标文件。
	 * 
	 * @param sourceFile
	 *            源文件路径名。
	 * @param destFile
	 *            目标文件路径名。
	 * @return 返回true，表示成功，否则表示失败。
	 * @throws IOException
	 *             出错时抛出。
	 */
	public static boolean copyFile(String sourceFile, String destFile) throws IOException {
		// Delegates with replace set to true, so an existing destination file is overwritten.
		return copyFile(new File(sourceFile), new File(destFile), true);
	}

	/**
	 * 拷贝源文件的内容到目标文件。
	 * 
	 * @param sourceFile
	 *            源文件路径名。
	 * @param destFile
	 *            目标文件路径名。
	 * @param isReplace
	 *            是否覆盖。
	 * @return 返回true，表示成功，否则表示失败。
	 * @throws IOException
	 *             出错时抛出。
	 */
	public static boolean copyFile(String sourceFile, String destFile, boolean isReplace) throws IOException {
		return copyFile(new File(sourceFile), new File(destFile), isReplace);
	}

	/**
	 * 拷贝源文件的内容到目标文件。
	 * 
	 * @param sourceFile
	 *            源文件。
	 * @param destFile
	 *            目标文件。
	 * @return 返回true，表示成功，否则表示失败。
	 * @throws IOException
	 *             出错时抛出。
	 */
	public static boolean copyFile(File sourceFile, File destFile) throws IOException {
		// Delegates with replace set to true, so an existing destination file is overwritten.
		return copyFile(sourceFile, destFile, true);
	}

	/**
	 * 拷贝源文件的内容到目标文件。
	 * 
	 * @param sourceFile
	 *            源文件。
	 * @param destFile
	 *            目标文件。
	 * @param isReplace
	 *            是否覆盖。
	 * @return 返回true，表示成功，否则表示失败。
	 * @throws IOException
	 *             出错时抛出。
	 */
	public static boolean copyFile(File sourceFile, File destFile, boolean isReplace) throws IOException {
		// Null arguments return false instead of throwing.
		if ((sourceFile == null) || (destFile == null)) {
			return false;
		}
		try {
			// The source must be an existing regular file.
			if (!sourceFile.exists() || !sourceFile.isFile()) {
				throw new IOException(new StringBuffer("源文件不存在：").append(getFilePath(sourceFile)).toString());
			}
			if (!sourceFile.canRead()) {
				throw new IOException(new StringBuffer("源文件不可读：").append(getFilePath(sourceFile)).toString());
			}
			// For a new destination, missing parent directories are created before the write
			// check.
			if (!destFile.exists()) {
				File parentDir = new File(getParentPath(destFile));
				if (!parentDir.exists()) {
					parentDir.mkdirs();
				}
				if (!parentDir.canWrite()) {
					throw new IOException(new StringBuffer("父类路径不可读：").append(getFileDir(parentDir)).toString());
				}
			} else {
				// An existing destination that is a directory is rejected with an exception.
				if (!destFile.isFile()) {
					throw new IOException(new StringBuffer("目标文件不是一个文件！").append(getFilePath(destFile)).toString());
				}
				// When replacing is off, an existing destination is left untouched and false is
				// returned.
				if (isReplace == false) {
					return false;
				}
			}
			// The opened streams are handed over, and the stream copy closes both; the source is
			// closed here if the destination cannot be opened.
			FileInputStream in = new FileInputStream(sourceFile);
			copyFile(in, openOutput(destFile, in));
		} catch (IOException e) {
			e.printStackTrace();
			throw e;
		}
		return true;
	}

	/**
	 * 拷贝输入流中的内容到输出流中。
	 * 
	 * @param in
	 *            输入流。
	 * @param out
	 *            输出流。
	 * @return 如果成功则返回true，否则返回false。
	 * @throws IOException
	 *             如果发生错误则抛出。
	 */
	public static boolean copyFile(InputStream in, OutputStream out) throws IOException {
		// Null streams return false, and the other stream is not closed.
		if ((in == null) || (out == null)) {
			return false;
		}
		BufferedInputStream bis = null;
		BufferedOutputStream bos = null;
		try {
			bis = new BufferedInputStream(in);
			bos = new BufferedOutputStream(out);
			// Copies in chunks of up to 102400 bytes.
			byte[] buffer = new byte[100 * 1024];
			int byteRead = 0;
			while ((byteRead = bis.read(buffer)) != -1) {
				bos.write(buffer, 0, byteRead);
			}
		} catch (IOException e) {
			e.printStackTrace();
			throw e;
		} finally {
			// Both streams are closed here, even on failure, so callers give up ownership of them.
			if (bis != null) {
				bis.close();
				in.close();
			}
			if (bos != null) {
				// Flushing before close pushes buffered bytes into out.
				bos.flush();
				bos.close();
				out.flush();
				out.close();
			}
		}
		return true;
	}

	/**
	 * 删除指定文件，如果有子目录，则级连删除。
	 * 
	 * @param aFile
	 *            指定文件。
	 * @return 返回true，表示成功，否则表示失败。
	 */
	public static boolean deleteFile(File aFile) {
		// Defaults to cascading into subdirectories.
		return deleteFile(aFile, true);
	}

	/**
	 * 删除指定文件，如果有子目录，则级连删除。
	 * 
	 * @param aFile
	 *            指定文件。
	 * @param isDeleteDirectory
	 *            是否级连删除目录。
	 * @return 返回true，表示成功，否则表示失败。
	 */
	public static boolean deleteFile(File aFile, boolean isDeleteDirectory) {
		if (aFile == null) {
			return false;
		}
		// Anything that is not a directory is deleted directly, and the result reflects delete().
		// A path that does not exist has nothing to delete, so it gives true.
		if (!aFile.isDirectory()) {
			if (aFile.exists()) {
				if (!aFile.delete()) {
					return false;
				}
			}
			return true;
		}
		// Entries are removed before the directory itself, since only an empty directory can be
		// deleted.
		File[] entries = aFile.listFiles();
		int sz = entries.length;
		for (int i = 0; i < sz; i++) {
			if (entries[i].isFile()) {
				// The first failed deletion stops the walk, leaving the remaining entries in
				// place.
				if (!entries[i].delete()) {
					return false;
				}
			}
			// Without cascading, subdirectories remain, so the final delete of aFile then returns
			// false.
			if (entries[i].isDirectory() && isDeleteDirectory) {
				if (!deleteFile(entries[i], isDeleteDirectory)) {
					return false;
				}
			}
		}
		return aFile.delete();
	}

	/**
	 * 删除指定文件，如果有子目录，则级连删除。
	 * 
	 * @param filePath
	 *            指定文件名。
	 * @return 返回true，表示成功，否则表示失败。
	 */
	public static boolean deleteFile(String filePath) {
		// Defaults to cascading into subdirectories.
		return deleteFile(filePath, true);
	}

	/**
	 * 删除指定文件，如果有子目录，则级连删除。
	 * 
	 * @param filePath
	 *            指定文件名。
	 * @param isDeleteDirectory
	 *            是否级连删除目录。
	 * @return 返回true，表示成功，否则表示失败。
	 */
	public static boolean deleteFile(String filePath, boolean isDeleteDirectory) {
		if (filePath == null) {
			return false;
		}
		return deleteFile(new File(filePath), isDeleteDirectory);
	}

	/**
	 * 取得指定文件所在的目录名。
	 * 
	 * @param aFile
	 *            指定文件对象。
	 * @return 成功则返回文件所在目录名，否则返回空字符串。
	 */
	public static String getFileDir(File aFile) {
		if (aFile == null) {
			return "";
		}
		// Relative paths are resolved against the working directory first.
		String filePath = aFile.getAbsolutePath();
		return getFileDir(filePath);
	}

	/**
	 * 取得指定文件所在的目录名。
	 * 
	 * @param filePath
	 *            指定文件名。
	 * @return 成功则返回文件所在目录名，否则返回空字符串。
	 */
	public static String getFileDir(String filePath) {
		if (filePath == null) {
			return "";
		}
		int fileLength = filePath.length();
		int nameLength = getFileName(new File(filePath)).length();
		// The name length is cut from the end, keeping the trailing separator. For example,
		// "/a/b/c.txt" (10 chars) minus "c.txt" (5) gives "/a/b/".
		return filePath.substring(0, fileLength - nameLength);
	}

	/**
	 * 取得指定文件的扩展名。例如 c:\windows.jpg该文件的扩展名为 jpg 。如没有扩展名，则返回空字符串。
	 * 
	 * @param aFile
	 *            指定文件对象。
	 * @return 成功则返回文件的扩展名，否则返回空字符串。
	 */
	public static String getFileExt(File aFile) {
		if (aFile == null) {
			return "";
		}
		String filePath = aFile.getAbsolutePath();
		return getFileExt(filePath);
	}

	/**
	 * 取得指定文件的扩展名。例如 c:\windows.jpg该文件的扩展名为 jpg 。如没有扩展名，则返回空字符串。
	 * 
	 * @param filePath
	 *            指定文件名。
	 * @return 成功则返回文件的扩展名，否则返回空字符串。
	 */
	public static String getFileExt(String filePath) {
		// Unlike the sibling getters, a null path throws instead of returning an empty string.
		if (filePath == null) {
			throw new IllegalArgumentException("文件路径不能为空！ ");
		}
		// The last dot anywhere in the string is used. For example, "x.tar.gz" gives "gz", and a
		// dot in a directory name also counts when a full path is passed.
		int point = filePath.lastIndexOf('.');
		int length = filePath.length();
		// No dot, or a dot as the last character, means there is no extension.
		if ((point == -1) || (point == length - 1)) {
			return "";
		}
		return filePath.substring(point + 1, length);
	}

	/**
	 * 取得指定文件对象的名称。例如 c:\windows.jpg该文件的名称为 windows.jpg。
	 * 
	 * @param aFile
	 *            指定文件对象。
	 * @return 成功则返回文件的名称，否则返回空字符串。
	 */
	public static String getFileName(File aFile) {
		if (aFile == null) {
			return "";
		}
		return aFile.getName();
	}

	/**
	 * 取得指定文件对象的名称。例如 c:\windows.jpg该文件的名称为 windows.jpg。
	 * 
	 * @param filePath
	 *            指定文件名。
	 * @return 成功则返回文件的名称，否则返回空字符串。
	 */
	public static String getFileName(String filePath) {
		if (filePath == null) {
			return "";
		}
		return getFileName(new File(filePath));
	}

	/**
	 * 取得指定文件的名称（不包括扩展名）。例如 c:\windows.jpg该文件的名称为 windows 。
	 * 
	 * @param aFile
	 *            指定文件对象。
	 * @return 成功则返回文件的名称，否则返回空字符串。
	 */
	public static String getFileNameButExt(File aFile) {
		if (aFile == null) {
			return "";
		}
		return getFileNameButExt(getFilePath(aFile));
	}

	/**
	 * 取得指定文件的名称（不包括扩展名）。例如 c:\windows.jpg该文件的名称为 windows 。
	 * 
	 * @param filePath
	 *            指定文件名。
	 * @return 成功则返回文件的名称，否则返回空字符串。
	 */
	public static String getFileNameButExt(String filePath) {
		if (filePath == null) {
			return "";
		}
		// Only the bare name is examined, so dots in directory names do not matter. For example,
		// "c.tar.gz" gives "c.tar".
		String fileName = getFileName(filePath);
		String fileExt = getFileExt(fileName);
		if (fileExt.length() == 0) {
			return fileName;
		}
		// Drop the extension together with its leading dot.
		return fileName.substring(0, fileName.length() - fileExt.length() - 1);
	}

	/**
	 * 取得指定文件对象的名称。例如 c:\windows.jpg该文件的名称为 c:\windows.jpg。
	 * 
	 * @param aFile
	 *            指定文件对象。
	 * @return 成功则返回文件的名称，否则返回空字符串。
	 */
	public static String getFilePath(File aFile) {
		if (aFile == null) {
			return "";
		}
		return aFile.getAbsolutePath();
	}

	/**
	 * 取得指定文件对象的名称。例如 c:\windows.jpg该文件的名称为 c:\windows.jpg。
	 * 
	 * @param filePath
	 *            指定文件名。
	 * @return 成功则返回文件的名称，否则返回空字符串。
	 */
	public static String getFilePath(String filePath) {
		if (filePath == null) {
			return "";
		}
		return getFilePath(new File(filePath));
	}

	/**
	 * 取得合并后的文件名称。例如 c:\\windows\\和test.jpg和合并后的文件名称是
	 * c:\windows\\test.jpg。
	 * 
	 * @param filePathFirst
	 *            第一个文件名称。
	 * @param filePathSecond
	 *            第二个文件名称。
	 * @return 返回合并后的文件名称，否则返回空字符串。
	 */
	public static String getFilePath(String filePathFirst, String filePathSecond) {
		return getFilePath(new String[] {filePathFirst, filePathSecond});
	}

	/**
	 * 取得合并后的文件名称。例如 c:\\windows\\和test.jpg和合并后的文件名称是
	 * c:\windows\\test.jpg。
	 * 
	 * @param filePaths
	 *            组成文件名称的部分，第一个必须是父亲目录，后面的为其各个子目录部分。
	 * @return 返回合并后的文件名称，否则返回空字符串。
	 */
	public static String getFilePath(String[] filePaths) {
		// A null or empty array yields an empty string.
		if ((filePaths == null) || (filePaths.length < 1)) {
			return "";
		}
		StringBuffer temp = new StringBuffer();
		for (int i = 0; i < filePaths.length; i++) {
			// Null or empty parts are skipped, but the preceding part already received a
			// separator, so {"a", ""} ends with a separator.
			if (Stringor.isNullOrEmpty(filePaths[i])) {
				continue;
			}
			// Trim the separator at start if it has, except the first String.
			if ((i != 0) && (Stringor.startsWith(filePaths[i], getFileSeparator()))) {
				filePaths[i] = Stringor.substring(filePaths[i], 1, Stringor.length(filePaths[i]) - 1);
			}
			// Trim the separator at end if it has, except the last String.
			if ((i != (filePaths.length - 1)) && (Stringor.endsWith(filePaths[i], getFileSeparator()))) {
				filePaths[i] = Stringor.substring(filePaths[i], 0, Stringor.length(filePaths[i]) - 1);
			}
			temp.append(filePaths[i]);
			// A separator goes between parts, never after the last one.
			if (i != (filePaths.length - 1)) {
				temp.append(getFileSeparator());
			}
		}
		return temp.toString();
	}

	/**
	 * 取得当前操作系统的文件分割符。
	 * 
	 * @return 返回当前操作系统的文件分割符。
	 */
	public static String getFileSeparator() {
		return Systemor.FILE_SEPARATOR;
	}

	/**
	 * 取得指定文件的类型。例如 c:\\windows.jpg该文件的类型为 jpg。
	 * 
	 * @param aFile
	 *            指定文件。
	 * @return 成功则返回文件的类型，否则返回空字符串。
	 */
	public static String getFileType(File aFile) {
		if (aFile == null) {
			return "";
		}
		// Only the name is examined, so dots in directory names are ignored.
		return getFileType(aFile.getName());
	}

	/**
	 * 取得指定文件的类型。例如 c:\\windows.jpg该文件的类型为 jpg。
	 * 
	 * @param filePath
	 *            指定文件。
	 * @return 成功则返回文件的类型，否则返回空字符串。
	 */
	public static String getFileType(String filePath) {
		// Null yields an empty string here, whereas getFileExt throws.
		if (filePath == null) {
			return "";
		}
		int point = filePath.lastIndexOf('.');
		int length = filePath.length();
		if ((point == -1) || (point == length - 1)) {
			return "";
		}
		return filePath.substring(point + 1, length);
	}

	/**
	 * 取得父类路径的名称。例如 c:\windows的父类名称为c:\\
	 * 
	 * @param filePath
	 *            指定文件名。
	 * @return 如果有父类路径则返回父类路径名称，否则返回空字符串。
	 */
	public static String getParentPath(String filePath) {
		if (filePath == null) {
			return "";
		}
		return getParentPath(new File(filePath));
	}

	/**
	 * 取得父类路径的名称。例如 c:\\windows的父类名称为 c:\\。
	 * 
	 * @param file
	 *            指定文件对象。
	 * @return 如果有父类路径则返回父类路径名称，否则返回空字符串。
	 */
	public static String getParentPath(File file) {
		if (file == null) {
			return "";
		}
		// The parent is returned as an absolute path. A file with no parent yields an empty
		// string.
		return getFilePath(file.getParentFile());
	}

	public static String getRealPath(ServletConfig config, String virtualPath) {
		// The servlet container returns null when the virtual path cannot be mapped to a real one.
		return config.getServletContext().getRealPath(virtualPath);
	}

	public static String getRealPath(ServletConfig config, String virtualPath, String name) {
		// Ensures exactly one slash between the parts. For example, "img" and "a.png" become
		// "img/a.png".
		if (!virtualPath.endsWith("/")) {
			virtualPath = new StringBuffer(String.valueOf(virtualPath)).append("/").toString();
		}
		return getRealPath(config, new StringBuffer(String.valueOf(virtualPath)).append(name).toString());
	}

	/**
	 * 取文件大小<BR>
	 * 
	 * @param file
	 *            文件或文件夹
	 * @return 返回文件文件夹大小,若为文件则返回文件大小，文件夹则返回该文件夹下面的所有文件的总大小(byte)。
	 *         若文件为null或不存在，则返回-1。
	 */
	public static long getSize(File file) throws IOException {
		long result = 0;
		// A null or missing file yields -1.
		if ((file != null) && (file.exists())) {
			if (file.isFile()) {
				result = file.length();
				return result;
			}
			// A directory size is the recursive sum of its contents. For example, files of 100 and
			// 250 bytes give 350, and an empty directory gives 0.
			String[] childNames = file.list();
			for (int i = 0; i < childNames.length; i++) {
				result = result + getSize(new File(file, childNames[i]));
			}
			return result;
		}
		result = -1;
		return result;
	}

	/**
	 * 取文件大小<BR>
	 * 
	 * @param fileName
	 *            文件或文件夹路径
	 * @return 返回文件文件夹大小,若为文件则返回文件大小，文件夹则返回该文件夹下面的所有文件的总大小(byte)。
	 *         若文件为null或不存在，则返回-1。
	 */
	public static long getSize(String fileName) throws IOException {
		return getSize(new File(fileName));
	}

	/**
	 * 求出路径中自某部分之后的子路径部分。例如：父类路径为 c:\\myproject，路径为
	 * c:\myproject\\test\\html\\index.html，得到子路径为 test\\html\\index.html
	 * 
	 * @param pathName
	 *            路径中的某个部分。
	 * @param filePath
	 *            文件路径。
	 * @return 路径中自某部分之后的子路径部分。
	 */
	public static String getSubPath(String pathName, String filePath) {
		if (filePath == null) {
			return "";
		}
		// The first occurrence of pathName is used. When it is absent, the whole path is returned.
		int index = filePath.indexOf(pathName);
		if (index == -1) {
			return filePath;
		} else {
			// The + 1 skips the separator after the matched part. For example, "c:\myproject" in
			// "c:\myproject\test\index.html" leaves "test\index.html".
			return filePath.substring(index + pathName.length() + 1);
		}
	}

	/**
	 * 为指定的文件名取得UNIX风格文件名表示。例如 c:\\test，转换结果为 c:/test。
	 * 
	 * @param filePath
	 *            指定的文件名。
	 * @return 返回UNIX风格文件名表示。
	 */
	public static String getUNIXfilePath(String filePath) {
		if (filePath == null) {
			return "";
		}
		File aFile = new File(filePath);
		// The path is made absolute before the separators are converted.
		return toUNIXpath(aFile.getAbsolutePath());
	}

	/**
	 * 判断指定文件名是否是一个存在的文件名，即该文件或目录在指定的路径中是否存在。
	 * 
	 * @param aFile
	 *            文件对象。
	 * @return 如果存在返回true，否则返回false。
	 */
	public static boolean isExists(File aFile) {
		if (aFile == null) {
			return false;
		}
		return aFile.exists();
	}

	/**
	 * 判断指定的对象是否是一个存在的文件名，即该文件或目录在指定的路径中是否存在。
	 * 
	 * @param filePath
	 *            文件名。
	 * @return 如果存在返回true，否则返回false。
	 */
	public static boolean isExists(String filePath) {
		if (filePath == null) {
			return false;
		}
		return new File(filePath).exists();
	}

	public static void main(String[] args) {
		// 测试getParentPath方法。
		String aFile = "E:\\EProjects\\tailorbird-util\\test\\";
		String filePath = "\\test\\";
		System.out.println(new StringBuffer("PathPart = ").append(getParentPath(filePath)).toString());
		System.out.println(new StringBuffer("PathPart = ").append(getParentPath(aFile)).toString());
	}

	/**
	 * 为指定文件名建立目录。
	 * 
	 * @param aFile
	 *            文件对象。
	 * @return 如果成功则返回true，否则返回false。
	 */
	public static boolean makeDirectory(File aFile) {
		if (aFile == null) {
			return false;
		}
		// Only the parent directories are created, never aFile itself.
		File parent = aFile.getParentFile();
		if (parent != null) {
			// mkdirs returns false when the directories already exist, so false does not always
			// mean failure.
			return parent.mkdirs();
		}
		// A path without a parent component returns false.
		return false;
	}

	/**
	 * 为指定文件名建立目录。
	 * 
	 * @param filePath
	 *            文件名。
	 * @return 如果成功则返回true，否则返回false。
	 */
	public static boolean makeDirectory(String filePath) {
		if (filePath == null) {
			return false;
		}
		File aFile = new File(filePath);
		return makeDirectory(aFile);
	}

	public static boolean rename(File srcFile, File destFile) throws IOException {
		// The source is deleted only after copy(File, File) succeeded, which refuses directories.
		boolean isCopied = copy(srcFile, destFile);
		if (isCopied) {
			return deleteFile(srcFile);
		}
		return false;
	}

	/**
	 * 将源文件改名。
	 * 
	 * @param src
	 *            源文件对象。
	 * @param dest
	 *            目标文件对象。
	 * @return 如果成功则返回true，否则表示失败。
	 */
	public static boolean renameTo(File src, File dest) {
		// A null or missing source throws instead of returning false.
		if ((src == null) || (!src.exists())) {
			throw new RuntimeException("No such source file！");
		}
		return src.renameTo(dest);
	}

	/**
	 * 将一个Object串行化至指定文件。
	 * 
	 * @param targetFile
	 *            需要序列化的目标文件。
	 * @param serialObject
	 *            需要序列化的对象。
	 * @return 成功则返回true，失败返回false。
	 */
	public static boolean serialize(File targetFile, Object serialObject) {
		if (targetFile == null) {
			return false;
		}
		FileOutputStream serialOut = null;
		try {
			// An existing target file is truncated.
			serialOut = new FileOutputStream(targetFile);
			ObjectOutputStream objectOut = new ObjectOutputStream(serialOut);
			objectOut.writeObject(serialObject);
			objectOut.close();
			serialOut.close();
		} catch (FileNotFoundException ex) {
			ex.printStackTrace();
			return false;
		} catch (IOException ex) {
			ex.printStackTrace();
			return false;
		} finally {
			// The file is closed even when writing fails; a second close does nothing.
			closeQuietly(serialOut);
		}
		return true;
	}

	/**
	 * 将一个Object串行化至指定文件。
	 * 
	 * @param targetFileName
	 *            需要序列化的目标文件。
	 * @param serialObject
	 *            需要序列化的对象。
	 * @return 成功则返回true，失败返回false。
	 */
	public static boolean serialize(String targetFileName, Object serialObject) {
		if (targetFileName == null) {
			return false;
		}
		return serialize(new File(targetFileName), serialObject);
	}

	/**
	 * 设置指定文件的最后修改时间为当前时间。
	 * 
	 * @param aFile
	 *            要设置最后修改时间的文件。
	 * @return 如果成功则返回true，否则返回false。
	 */
	public static boolean setLastModified(File aFile) {
		return setLastModified(aFile, null);
	}

	/**
	 * 设置指定文件的最后修改时间为当前时间。
	 * 
	 * @param aFile
	 *            要设置最后修改时间的文件。
	 * @param modifiedDate
	 *            最后修改时间。
	 * @return 如果成功则返回true，否则返回false。
	 */
	public static boolean setLastModified(File aFile, Date modifiedDate) {
		if (aFile == null) {
			throw new IllegalArgumentException("文件不能为空！");
		}
		// A null date means the current time.
		if (modifiedDate == null) {
			modifiedDate = new Date();
		}
		long modifiedTime = modifiedDate.getTime();
		// A missing file is created first and then given the date. If creation throws, the call
		// falls through to setLastModified on the still-missing file.
		if (!aFile.exists()) {
			try {
				if (!aFile.createNewFile()) {
					return false;
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return aFile.setLastModified(modifiedTime);
	}

	/**
	 * 设置指定文件集的最后修改时间为当前时间。
	 * 
	 * @param files
	 *            要设置最后修改时间的文件集。
	 * @return 返回对应文件集的是否成功的标志，true表示成功，否则表示失败。
	 */
	public static boolean[] setLastModified(File[] files) {
		return setLastModified(files, null);
	}

	/**
	 * 设置指定文件集的最后修改时间为当前时间。
	 * 
	 * @param files
	 *            要设置最后修改时间的文件集。
	 * @param modifiedDate
	 *            最后修改时间。
	 * @return 返回对应文件集的是否成功的标志，true表示成功，否则表示失败。
	 */
	public static boolean[] setLastModified(File[] files, Date modifiedDate) {
		if (files == null) {
			throw new IllegalArgumentException("文件列表不能为空！");
		}
		int filesLength = files.length;
		boolean[] result = new boolean[filesLength];
		// result[i] matches files[i]. A null element throws from the single-file overload and
		// aborts the loop.
		for (int i = 0; i < filesLength; i++) {
			result[i] = setLastModified(files[i], modifiedDate);
		}
		return result;
	}

	/**
	 * 设置指定文件的最后修改时间为当前时间。
	 * 
	 * @param filePath
	 *            要设置最后修改时间的文件名。
	 * @return 如果成功则返回true，否则返回false。
	 */
	public static boolean setLastModified(String filePath) {
		return setLastModified(filePath, null);
	}

	/**
	 * 设置指定文件的最后修改时间为当前时间。
	 * 
	 * @param filePath
	 *            要设置最后修改时间的文件名。
	 * @param modifiedDate
	 *            最后修改时间。
	 * @return 如果成功则返回true，否则返回false。
	 */
	public static boolean setLastModified(String filePath, Date modifiedDate) {
		if (filePath == null) {
			throw new IllegalArgumentException("文件名不能为空！");
		}
		File aFile = new File(filePath);
		return setLastModified(aFile, modifiedDate);
	}

	/**
	 * 设置指定文件集的最后修改时间为当前时间。
	 * 
	 * @param fileNames
	 *            要设置最后修改时间文件集的文件名列表。
	 * @return 返回对应文件集的是否成功的标志，true表示成功，否则表示失败。
	 */
	public static boolean[] setLastModified(String[] fileNames) {
		return setLastModified(fileNames, null);
	}

	/**
	 * 设置指定文件集的最后修改时间为当前时间。
	 * 
	 * @param fileNames
	 *            要设置最后修改时间文件集的文件名列表。
	 * @param modifiedDate
	 *            最后修改时间。
	 * @return 返回对应文件集的是否成功的标志，true表示成功，否则表示失败。
	 */
	public static boolean[] setLastModified(String[] fileNames, Date modifiedDate) {
		if (fileNames == null) {
			throw new IllegalArgumentException("文件名列表不能为空！");
		}
		File[] files = new File[fileNames.length];
		for (int i = 0; i < fileNames.length; i++) {
			files[i] = new File(fileNames[i]);
		}
		return setLastModified(files, modifiedDate);
	}

	/**
	 * 把java风格的文件名表示换为UNIX风格的文件名表示。例如使用字符 \ 的文件名转换为字符 / 形式。
	 * 
	 * @param filePath
	 *            以java风格表示或表示路径。
	 * @return 返回转换后的文件名或路径。
	 */
	public static String toUNIXpath(String filePath) {
		if (filePath == null) {
			return "";
		}
		// For example, "c:\test" becomes "c:/test".
		return filePath.replace('\\', '/');
	}

	/**
	 * 从文件中反串行化Object。
	 * 
	 * @param sourceFile
	 *            包含序列化对象的文件。
	 * @return 成功返回Object对象，失败返回null。
	 */
	public static Object unserialize(File sourceFile) {
		Object serializedObject = null;
		// A null or missing file yields null, and so does any read or class-loading failure below.
		if ((sourceFile == null) || (!sourceFile.exists())) {
			return null;
		}
		FileInputStream serialIn = null;
		try {
			serialIn = new FileInputStream(sourceFile);
			ObjectInputStream objectIn = new ObjectInputStream(serialIn);
			serializedObject = objectIn.readObject();
			objectIn.close();
			serialIn.close();
		} catch (ClassNotFoundException ex) {
			ex.printStackTrace();
			serializedObject = null;
		} catch (FileNotFoundException ex) {
			ex.printStackTrace();
			serializedObject = null;
		} catch (IOException ex) {
			ex.printStackTrace();
			serializedObject = null;
		} finally {
			// The file is closed even when reading fails; a second close does nothing.
			closeQuietly(serialIn);
		}
		return serializedObject;
	}

	/**
	 * 从文件中反串行化Object。
	 * 
	 * @param sourceFileName
	 *            包含序列化对象的文件。
	 * @return 成功返回Object对象，失败返回null。
	 */
	public static Object unserialize(String sourceFileName) {
		if (sourceFileName == null) {
			return null;
		}
		return unserialize(new File(sourceFileName));
	}

	/**
	 * 打开目标文件的输出流；打不开时关闭已打开的源流。
	 * 
	 * @param destFile
	 *            目标文件。
	 * @param in
	 *            已打开的源流。
	 * @return 目标文件的输出流。
	 * @throws IOException
	 *             目标文件打不开时抛出。
	 */
	private static FileOutputStream openOutput(File destFile, InputStream in) throws IOException {
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(destFile);
		} finally {
			if (out == null) {
				closeQuietly(in);
			}
		}
		return out;
	}

	/**
	 * 关闭流，关闭出错时只打印异常，以免盖住先前的异常。
	 * 
	 * @param stream
	 *            要关闭的流，可以为空。
	 */
	private static void closeQuietly(Closeable stream) {
		if (stream == null) {
			return;
		}
		try {
			stream.close();
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Private construction method.
	 */
	private Filor() {
	}

	/**
	 * 设置文件属性
	 * 
	 * @param aFile
	 *            文件
	 * @param readable
	 *            是否可讀
	 * @param writable
	 *            是否可寫
	 * @param executable
	 *            是否可執行
	 * @param ownerOnly
	 *            是否只对操作者生效
	 * @return boolean
	 */
	public static boolean setAttribute(File aFile, boolean readable, boolean writable, boolean executable, boolean ownerOnly) {
		// make a file readable,writable,executable,readableOnlyOnwer
		boolean isDone = false;
		// The && short-circuits, so after the first failed setter the remaining permissions are
		// not attempted.
		isDone = aFile.setReadable(readable, ownerOnly) && aFile.setWritable(writable, ownerOnly)
				&& aFile.setExecutable(executable, ownerOnly);
		return isDone;
	}

	/**
	 * 设置文件属性
	 * 
	 * @param fileName
	 *            文件路徑
	 * @param readable
	 *            是否可讀
	 * @param writable
	 *            是否可寫
	 * @param executable
	 *            是否可執行
	 * @param ownerOnly
	 *            是否只对操作者生效
	 * @return boolean
	 */
	public static boolean setAttribute(String fileName, boolean readable, boolean writable, boolean executable,
			boolean ownerOnly) {
		File file = new File(fileName);
		return setAttribute(file, readable, writable, executable, ownerOnly);
	}

	/**
	 * 圧縮 多个文件到指定的outFile中
	 * 
	 * @param inFiles
	 * @param outFile
	 * @throws IOException
	 */
	public static void zipFiles(String[] inFiles, String outFile) throws IOException {
		zipFiles(inFiles, outFile, false);
	}

	public static void zipFiles(String[] inFiles, String outFile, boolean deleteAfterZip) throws IOException {
		// Missing inputs or an empty output name return without creating the zip file.
		if ((!Arrayor.isNotEmpty(inFiles)) || (Stringor.isNullOrEmpty(outFile))) {
			return;
		}
		File[] files = new File[inFiles.length];
		for (int i = 0; i < inFiles.length; i++) {
			files[i] = new File(inFiles[i]);
		}
		zipFiles(files, new File(outFile), deleteAfterZip);

	}

	/**
	 * 圧縮 多个文件到指定的outFile中
	 * 
	 * @param inFiles
	 * @param outFile
	 * @throws IOException
	 */
	public static void zipFiles(File[] inFiles, File outFile) throws IOException {
		zipFiles(inFiles, outFile, false);
	}

	/**
	 * 圧縮 多个文件到指定的outFile中
	 * 
	 * @param inFiles
	 * @param outFile
	 * @param deleteAfterZip
	 * @throws IOException
	 */
	public static void zipFiles(File[] inFiles, File outFile, boolean deleteAfterZip) throws IOException {
		// The output is opened, and truncated, before any input is read, so a failure leaves a
		// partial archive.
		FileOutputStream fous = new FileOutputStream(outFile);
		ZipOutputStream zipOut = new ZipOutputStream(fous);
		try {
			for (int i = 0; i < inFiles.length; i++) {
				File file = inFiles[i];
				zipFile(file, zipOut);
				if (deleteAfterZip) {
					// Each input is deleted right after its entries are written, and the result of
					// delete() is ignored. A non-empty directory stays, since delete() removes
					// only empty ones.
					file.delete();
				}
			}
		} catch (Exception ex) {
			// Every exception, including an IOException, is wrapped in a new IOException.
			throw new IOException(ex);
		} finally {
			// Closing the ZipOutputStream finishes the archive before the file stream is closed.
			zipOut.close();
			fous.close();
		}
	}

	/**
	 * 圧縮 单个文件到ZipOutputStream
	 * 
	 * @param inFile
	 * @param outputStream
	 * @throws IOException
	 */
	public static void zipFile(File inFile, ZipOutputStream outputStream) throws IOException {
		// Missing inputs are skipped silently.
		if (!inFile.exists()) {
			return;
		}
		// Directory contents are flattened because entries use only getName(). Two files with the
		// same name make putNextEntry fail with a duplicate entry, and empty directories add
		// nothing.
		if (!inFile.isFile()) {
			try {
				File[] files = inFile.listFiles();
				for (int i = 0; i < files.length; i++) {
					zipFile(files[i], outputStream);
				}
			} catch (Exception e) {
				e.printStackTrace();
				throw new IOException(e);
			}
		} else {
			FileInputStream input = new FileInputStream(inFile);
			BufferedInputStream bufferedInput = new BufferedInputStream(input, 1024);
			try {
				ZipEntry zipEntry = new ZipEntry(inFile.getName());
				// putNextEntry closes any previous entry, so each file starts a new one.
				outputStream.putNextEntry(zipEntry);
				byte[] buffer = new byte[1024];
				int nNumber;
				while ((nNumber = bufferedInput.read(buffer)) != -1) {
					outputStream.write(buffer, 0, nNumber);
				}
			} catch (Exception e) {
				e.printStackTrace();
				throw new IOException(e);
			} finally {
				bufferedInput.close();
				input.close();
			}
		}
	}

}
