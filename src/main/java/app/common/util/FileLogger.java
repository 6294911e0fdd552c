/*
 * Appends one line per call to a single log file, built from a prefix and comma-joined messages.
 * configure sets the directory, file name and prefix, and nothing is written while the file name
 * or prefix is blank. Every method is synchronized on the class, so concurrent calls write whole
 * lines one at a time. The file is capped near 51,200 characters by starting it over once an
 * append would pass that size.
 */
package app.common.util;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 简单文件打印输出
 */
public final class FileLogger {

    public static String logDir = "";
    public static String logPrefix = "";
    public static String logFileName = "";

    /**
     * Wraps the one message in a list so it goes through the same line format as writeLines.
     */
    public static synchronized void log(String message) {
        List<String> messages = new ArrayList();
        messages.add(message);
        writeLines(messages);
    }

    /**
     * A null throwable still writes a line holding just the prefix and an empty entry.
     */
    public static synchronized void logException(Throwable throwable) {
        List<String> messages = new ArrayList();
        String msg = "";
        if (throwable != null) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            throwable.printStackTrace(pw);
            msg = sw.toString();
        }
        messages.add(msg);
        writeLines(messages);
    }

    public static synchronized void configure(String logDir, String logFileName, String logPrefix) {
        FileLogger.logDir = logDir;
        FileLogger.logFileName = logFileName;
        FileLogger.logPrefix = logPrefix;
    }

    public static synchronized void writeLines(List<String> messages) {
        // Calling log before configure writes nothing, because both fields start empty.
        if (!StringUtil.isBlank(logFileName) && !StringUtil.isBlank(logPrefix)) {
            StringBuffer logBuilder = new StringBuffer();
            logBuilder.append(logPrefix);
            Iterator iterator = messages.iterator();

            while (iterator.hasNext()) {
                String msg = (String) iterator.next();
                // Each message is preceded by ", ", so messages "a" and "b" with prefix "P" give
                // the line "P, a, b".
                logBuilder.append(", " + msg);
            }

            logBuilder.append("\n");

            try {
                File logDirFile = new File(logDir);
                if (!logDirFile.exists()) {
                    logDirFile.mkdirs();
                }

                File logFile = new File(logDir, logFileName);
                if (!logFile.exists()) {
                    logFile.createNewFile();
                }

                // The limit is compared with the string's char count plus the file's byte length,
                // so it is only approximate for multi-byte text.
                long maxFileSizeLimit = 51200L;
                FileWriter writer;
                // 超过大小上限时覆盖写入，否则追加
                if ((long) logBuilder.length() + logFile.length() <= maxFileSizeLimit) {
                    writer = new FileWriter(logFile, true);
                } else {
                    // Without the append flag the file is truncated; e.g. a 51,000-byte file plus
                    // a 300-char line exceeds 51,200, so the file is left holding only that new
                    // line.
                    writer = new FileWriter(logFile);
                }

                try {
                    writer.write(logBuilder.toString());
                    writer.flush();
                } finally {
                    writer.close();
                }
            } catch (Exception e) {
            }

        }
    }
}
