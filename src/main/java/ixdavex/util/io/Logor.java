package ixdavex.util.io;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Date;

import ixdavex.util.date.Dator;

/**
 * <p>
 * 日志文件生成器
 * </p>
 */
public class Logor {

    /**
     * Stays empty unless a file was given; it is the base for every dated file name.
     */
    private String fileName = "";

    private Date logDate = new Date();

    private PrintStream printStream;

    public Logor() {
        printStream = new PrintStream(System.out);
        fileName = "";
    }

    public Logor(File logFile) {
        if (null == logFile) {
            // A null file sends output to standard error, and fileName stays empty.
            printStream = new PrintStream(System.err);
            return;
        }

        fileName = logFile.getAbsolutePath();

        // The given path is never opened itself; createLogor replaces it with a name that carries
        // the date.
        createLogor(logFile, new Date());
    }

    public Logor(PrintStream logWriter) {
        printStream = logWriter;
    }

    public Logor(String fileName) {
        this(new File(fileName));
    }

    public Date getLogDate() {
        return logDate;
    }

    public PrintStream getPrintStream() {
        return printStream;
    }

    /**
     * Writes the message with the current date in front.
     * 
     * @param msg
     *            the supplied message
     */
    public synchronized void log(String msg) {
        // Rotation runs inside the synchronized method, so no other log call on this instance can
        // write to a stream while it is being closed.
        if (isNextLogDate()) {
            createNextLogor(new Date());
        }
        printStream.println(new StringBuffer().append(new Date()).append(": ").append(msg).toString());
    }

    /**
     * Writes the message with the current date in front, followed by the
     * stack trace.
     * 
     * @param e
     *            the throwable error or exception
     * @param msg
     *            the supplied message
     */
    public synchronized void log(Throwable e, String msg) {
        if (isNextLogDate()) {
            createNextLogor(new Date());
        }
        printStream.println(new StringBuffer().append(new Date()).append(": ").append(msg).toString());
        e.printStackTrace(printStream);
    }

    public void setPrintStream(PrintStream logWriter) {
        printStream = logWriter;
    }

    private File createFile(Date aDate) {
        String fileDir = Filor.getFileDir(fileName);

        String namePart = Filor.getFileNameButExt(fileName);

        String extPart = Filor.getFileExt(fileName);

        // The day goes between the base name and its extension: dir, name, "-", yyyyMMdd, then
        // the dot and ext.
        File logFile = new File(new StringBuffer(String.valueOf(fileDir)).append(namePart).append("-").append(
                Dator.format(aDate, "yyyyMMdd")).append(extPart.length() == 0 ? "" : ".").append(extPart).toString());

        return logFile;
    }

    private void createLogor(File logFile, Date aDate) {
        logDate = aDate;
        logFile = createFile(aDate);

        boolean isFileCreated = false;
        try {
            if (!(logFile.exists())) {
                isFileCreated = logFile.createNewFile();
            }
            isFileCreated = true;
        } catch (IOException e) {
            System.out.println(e.getMessage());
            System.err.println(new StringBuffer("\u65e0\u6cd5\u521b\u5efa\u65e5\u5fd7\u6587\u4ef6: ").append(logFile).toString());
            // Any failure to create or open the file falls back to standard error, so printStream
            // is never left null.
            printStream = new PrintStream(System.err);
            return;
        }

        if (isFileCreated) {
            try {
                // Append mode keeps earlier entries of the same day across restarts; autoflush
                // pushes each println out at once.
                printStream = new PrintStream(new FileOutputStream(logFile, true), true);
                return;
            } catch (IOException e) {
                System.out.println(e.getMessage());
                System.err.println(new StringBuffer("\u65e0\u6cd5\u6253\u5f00\u65e5\u5fd7\u6587\u4ef6: ").append(logFile).toString());
                printStream = new PrintStream(System.err);
                return;
            }
        }
        printStream = new PrintStream(System.err);
    }

    private void createNextLogor(Date newDate) {
        // Flushing before closing keeps the old day's last lines. Closing a stream that wraps
        // System.out or System.err also closes that standard stream.
        printStream.flush();
        printStream.close();
        File logFile = createFile(newDate);
        createLogor(logFile, newDate);
    }

    private boolean isNextLogDate() {
        // Only a logger given a file switches files; one writing to the console or to a caller's
        // stream keeps that stream open.
        if (fileName.length() == 0) {
            return false;
        }
        // Days are compared as yyyyMMdd strings, so the first message after midnight triggers the
        // switch.
        String oldDate = Dator.format(logDate, "yyyyMMdd");

        String newDate = Dator.format(new Date(), "yyyyMMdd");
        if (newDate.equals(oldDate)) {
            return false;
        }
        return true;
    }
}
