/*
 * A single daemon thread drains an unbounded queue and appends each entry as one timestamped UTF-8
 * line to a numbered file under logPath, while producers only enqueue. Settings are volatile and
 * read on every entry, so changes from other threads apply to the next line; fileIndex is touched
 * only by the worker thread.
 */
package com.huawei.hms.navi.navisdk;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The thread that writes queued log entries to files navi_N.log under logPath. A file that reaches
 * maxFileSize bytes is closed and the next number starts; only the newest maxFileCount files are
 * kept. FileLogPrinter configures and starts it once.
 */
public final class LogWorker implements Runnable {
    public static final LogWorker INSTANCE = new LogWorker();

    public static final Object LOCK = new Object();

    public final LinkedBlockingQueue<LogEntry> queue = new LinkedBlockingQueue<>();

    public final Thread workerThread;

    public volatile boolean isInit;

    public volatile boolean enabled;

    public volatile boolean workerStarted;

    public volatile String logPath;

    public volatile int maxFileSize;

    public volatile int maxFileCount;

    private int fileIndex;

    private LogWorker() {
        // Daemon, so a worker blocked in take() never keeps the process alive; the thread is not
        // started here.
        workerThread = new Thread(this, "Navi-LogWorker");
        workerThread.setDaemon(true);
    }

    @Override
    public void run() {
        // Kept local to this thread because SimpleDateFormat must not be shared across threads.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH);
        while (true) {
            LogEntry entry;
            try {
                entry = queue.take();
            } catch (InterruptedException e) {
                return;
            }
            // Entries taken while logging is off or no path is set are dropped, not held back.
            if (!enabled || logPath == null) {
                continue;
            }
            String line = format.format(new Date()) + " " + entry.level + "/" + entry.tag + ": " + entry.message + "\n";
            write(line.getBytes(StandardCharsets.UTF_8));
        }
    }

    private void write(byte[] bytes) {
        File file = new File(logPath, "navi_" + fileIndex + ".log");
        // Rolls over only when the current file already has content, so an entry bigger than
        // maxFileSize still lands in an empty file. Example with maxFileCount 3: going from index
        // 4 to 5 deletes navi_2, leaving navi_3 to navi_5.
        if (file.length() + bytes.length > maxFileSize && file.length() > 0) {
            fileIndex++;
            new File(logPath, "navi_" + (fileIndex - maxFileCount) + ".log").delete();
            file = new File(logPath, "navi_" + fileIndex + ".log");
        }
        try (OutputStream out = new FileOutputStream(file, true)) {
            out.write(bytes);
        } catch (IOException e) {
            // A failed write loses this line only, and the loop goes on with the next entry.
            android.util.Log.w("LogWorker", "log file write failed: " + e.getMessage());
        }
    }
}
