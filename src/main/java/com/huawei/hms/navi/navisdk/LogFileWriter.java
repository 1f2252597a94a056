/*
 * Writes timestamped log lines to a rotating set of files in one directory. init sets the size and
 * count limits and the directory, then opens a fresh file. On each call, write checks the current
 * file's size on disk and starts a new file when the limit is exceeded; if no writer is open, it
 * reopens the current file for appending. openNewFile deletes the oldest matching file once the
 * count limit is reached. All state is static and shared, and every method that touches writer
 * locks on the class object.
 */
package com.huawei.hms.navi.navisdk;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

public final class LogFileWriter {
    public static BufferedWriter writer;

    /**
     * Byte size a file may exceed before write rotates to a new one. It is 200 KiB unless init
     * gets a positive size.
     */
    public static int maxFileSize = 200 * 1024;

    /**
     * Rotation deletes one file when this many or more matching files already exist.
     */
    public static int maxFileCount = 3;

    public static String logDir;

    public static String logFileName;

    public static boolean fileLoggerEnabled = false;

    public static void init(int fileSize, String directory, int maxFiles) throws IOException {
        if (fileSize > 0) {
            maxFileSize = fileSize;
        }

        if (maxFiles > 0) {
            // Values above 100 are clamped, so init(0, dir, 500) keeps 100 files. Zero or a
            // negative value leaves the previous count.
            maxFileCount = (maxFiles > 100) ? 100 : maxFiles;
        }

        // This flag gates only the file opening below; write checks logDir and logFileName
        // instead.
        fileLoggerEnabled = directory != null;
        if (directory != null) {
            logDir = directory;
        }

        StringBuilderFactory.newStringBuilder("fileLoggerEnable: ").append(fileLoggerEnabled);

        if (fileLoggerEnabled) {
            final File logDirFile = new File(logDir);
            // If the directory is missing and cannot be created, no file is opened and init
            // returns without error.
            if (!logDirFile.exists() && !logDirFile.mkdirs()) {
                return;
            }

            final String newLogFile = newLogFileName();
            openNewFile(logDir, newLogFile);
        }
    }

    public static void openNewFile(String dir, String logFileName) throws IOException {
        if (TextUtils.isEmpty(dir) || TextUtils.isEmpty(logFileName)) {
            return;
        }

        final File baseDir = new File(dir);
        // Only regular files whose names start with the prefix that newLogFileName produces count
        // toward the limit.
        final File[] logFiles = baseDir.listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                return pathname.isFile() && pathname.getName().startsWith("MapNaviSDK");
            }
        });

        // listFiles returns null when the directory cannot be listed, and then nothing is deleted.
        // Only one file is removed, so with 3 files and a limit of 3, deleting one and adding the
        // new file leaves 3.
        if (logFiles != null && logFiles.length >= maxFileCount) {
            // delete the oldest log file
            try {
                // Sorting oldest first puts the oldest file at index 0. If the sort fails, the
                // listing order is kept and whichever file is first gets deleted.
                Arrays.sort(logFiles, new LastModifiedComparator());
            } catch (RuntimeException e) {
                // ignore
            }
            if (logFiles.length > 0) {
                logFiles[0].delete();
            }
        }

        final File newFile = new File(dir, logFileName);
        // Closing and replacing the writer happen under the class lock, so they cannot interleave
        // with write.
        synchronized (LogFileWriter.class) {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException | RuntimeException e) {
                    // ignore
                }
            }
            try {
                // Opening without append truncates any existing file of the same name.
                writer = new BufferedWriter(
                    new OutputStreamWriter(new FileOutputStream(newFile), "UTF-8"));
                LogFileWriter.logFileName = logFileName;
            } catch (IOException | RuntimeException e) {
                // ignore
            }
        }
    }

    public static void openForAppend(String dir, String file) throws IOException {
        if (TextUtils.isEmpty(dir) || TextUtils.isEmpty(file)) {
            return;
        }

        final File f = new File(dir, file);
        synchronized (LogFileWriter.class) {
            try {
                // Append mode keeps lines already in the file. write calls this only when writer
                // is null, so no open writer is replaced here.
                writer = new BufferedWriter(
                    new OutputStreamWriter(new FileOutputStream(f, true), "UTF-8"));
                LogFileWriter.logFileName = file;
            } catch (IOException | RuntimeException e) {
                // ignore
            }
        }
    }

    public static void closeWriter() {
        synchronized (LogFileWriter.class) {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException | RuntimeException e) {
                    // ignore
                }
            }
            // Setting writer to null makes the next write reopen the current file for appending.
            writer = null;
        }
    }

    public static void write(String what, String who, String msg) {
        synchronized (LogFileWriter.class) {
            try {
                // Nothing is logged until a directory and file name have been set, through init or
                // one of the open methods.
                if (TextUtils.isEmpty(logDir) || TextUtils.isEmpty(logFileName)) {
                    return;
                }

                File logFile = new File(logDir, logFileName);
                // With the 200 KiB default, a file of 204,800 bytes keeps receiving lines, and one
                // of 204,801 bytes triggers a new file on this call.
                if (logFile.length() > maxFileSize) {
                    final String newLogFile = newLogFileName();
                    openNewFile(logDir, newLogFile);
                } else if (writer == null) {
                    openForAppend(logDir, logFileName);
                }

                if (writer == null) {
                    return;
                }

                final String ts = currentTimestamp();
                // Produces "timestamp: what/who: msg" followed by a line separator.
                final String content =
                    String.format(
                        Locale.ENGLISH,
                        "%s: %s/%s: %s",
                        ts,
                        what,
                        who,
                        msg +
                            System.lineSeparator() +
                            Log.getStackTraceString(null)
                        );
                writer.append(content);
                // Flushing every line keeps the on-disk length accurate for the next rotation
                // check.
                writer.flush();
            } catch (IOException | RuntimeException e) {
                // ignore
            }
        }
    }

    public static String currentTimestamp() {
        // A new SimpleDateFormat is built per call because that class is not thread-safe to share.
        return new SimpleDateFormat("yy-MM-dd HH:mm:ss.SSS", Locale.getDefault())
                .format(Calendar.getInstance().getTime());
    }

    public static String newLogFileName() {
        final String timestamp =
            new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault())
                .format(Calendar.getInstance().getTime());
        // The MapNaviSDK prefix lets openNewFile's filter count these files, and the process id
        // and timestamp separate runs.
        return "MapNaviSDK_" +
            android.os.Process.myPid() +
            "_" +
            timestamp +
            "_61300300.log";
    }

    /**
     * Orders files oldest first by last-modified time.
     */
    public static final class LastModifiedComparator implements Comparator<File>, Serializable {
        @Override
        public int compare(File f1, File f2) {
            return Long.compare(f1.lastModified(), f2.lastModified());
        }
    }
}
