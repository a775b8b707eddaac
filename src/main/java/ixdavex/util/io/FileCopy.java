package ixdavex.util.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

public class FileCopy {

	//复制线程，负责复制文件的其中一块
	private class FileCopyThread implements Runnable {
		
		private int blockCount;
		private int blockNo;
		private String sourceFile;
		private String targetFile;
		private int maxBuffSize = 1024 * 1024;
		private Exception error;
		/**
		 * blockNo runs from 0 to blockCount - 1. blockCount must be positive, or the division in
		 * run fails.
		 */
		public FileCopyThread(String sourceFile,String targetFile,int blockCount,int blockNo) {
			this.sourceFile = sourceFile;
			this.targetFile = targetFile;
			this.blockCount = blockCount;
			this.blockNo = blockNo;
		}
		
		public void run() {
			//计算每一块开始位置及能读的长度
			File file = new File(this.sourceFile);
			long size = file.length();
			// Block length uses integer division. For example, a 10-byte file in 3 blocks gives
			// length 3 and starts 0, 3 and 6; the last block runs to the end of the file.
			long blockLength = size / this.blockCount;
			long startPosition = blockLength * this.blockNo;
			if (this.blockNo == this.blockCount - 1) {
				blockLength = size - startPosition;
			}
			//开始读取文件内容
			byte[] buff = new byte[maxBuffSize];
			int curReadLength = 0;
			InputStream is = null;
			RandomAccessFile raf = null;
			try {
				is = new FileInputStream(this.sourceFile);
				//用seek方法定位到本块的写入位置
				raf = new RandomAccessFile(this.targetFile,"rw");
				raf.seek(startPosition);
				//输入流也要先跳过前边的内容
				int totalReadLength = 0;
				is.skip(startPosition);
				//已读长度未达到每一块的长度时继续读写
				while ((curReadLength = is.read(buff)) > 0 && totalReadLength < blockLength) {
					raf.write(buff,0,curReadLength);
					totalReadLength += curReadLength;
				}					
			} catch(Exception ex) {
				// The error is kept for copy to throw once this block's thread has ended.
				this.error = ex;
			} finally {
				try {
					if (raf != null) raf.close();
					if (is != null) is.close();
				} catch (IOException ex) {
					ex.printStackTrace();
					raf = null;
					is = null;
				}
			}
		}
	}	
	/**
	 * 分块复制文件
	 * @param sourceFile 源文件路径
	 * @param targetFile 目标文件路径
	 * @param blockCount 分块数量
	 * @throws RuntimeException 某一块复制出错时抛出
	 */
	public void copy(String sourceFile,String targetFile,int blockCount) {
		for (int i = 0; i < blockCount; i++) {
			FileCopyThread copy = new FileCopyThread(sourceFile,targetFile,blockCount,i);
			Thread thread = new Thread(copy);
			// Joining before starting the next thread copies the blocks one after another, never
			// in parallel.
			thread.start();
			try {
				thread.join();
			} catch (Exception e) {
				e.printStackTrace();	
			}
			if (copy.error != null) {
				throw new RuntimeException(copy.error);
			}
		}
	}
	
	//测试
	public static void main(String[] args){
		String sourceFile = "e:/struts-2.0.14-src.zip";
		String targetFile = "e:/struts-2.0.14-src-bak.zip";
		int blockCount = 5;	//分块数量
		long beginTime = System.currentTimeMillis();

		FileCopy reader = new FileCopy();
		reader.copy(sourceFile,targetFile,blockCount);

		long endTime = System.currentTimeMillis();		
		System.out.println("共用时:" + (endTime - beginTime) + "ms");
	}
}
