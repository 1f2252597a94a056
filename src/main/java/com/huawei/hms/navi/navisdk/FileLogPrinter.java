/*
 * Writes SDK log events into files through the shared LogWorker. createInstance checks the
 * directory path in NaviGlobals.textValue, creates the directory if needed, and configures and
 * starts the worker once under LogWorker.LOCK. reportEvent triggers that setup until it succeeds,
 * then queues a LogEntry carrying a level letter and a thread-tagged tag. Both methods do nothing
 * while NaviGlobals.flagEnabled is false.
 */
package com.huawei.hms.navi.navisdk;

import android.content.Context;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FileLogPrinter extends NaviModuleFactory {

    public static final AsyncEventSink INSTANCE = new AsyncEventSink(new FileLogPrinter());
    /**
     * Becomes true once the log directory exists or has been created. It is volatile because
     * reportEvent reads it to decide whether to retry setup.
     */
    public volatile boolean initialized = false;
    public Context context;

    @Override
    public NaviModuleFactory createInstance(Context context, String filename) {
        if (!NaviGlobals.flagEnabled) {
            return this;
        }
        if (context != null) {
            // A null argument leaves any earlier context in place, which lets reportEvent retry
            // setup with its stored context.
            this.context = context.getApplicationContext();
        }
        if (this.context == null) {
            return this;
        }
        File file = null;
        try {
            if (NaviGlobals.textValue != null) {
                // Only paths made of ASCII letters, digits, '-', '_', '/' and '.' are accepted. A
                // path containing a space, for example, ends setup without marking it initialized.
                Pattern pattern = Pattern.compile("^[-a-zA-Z0-9_/.]+$");
                Matcher matcher = pattern.matcher(NaviGlobals.textValue);
                if (!matcher.find()) {
                    return this;
                }
                file = new File(NaviGlobals.textValue);
            }
        } catch (RuntimeException runtimeException) {
            file = null;
        }
        if (file != null) {
            if (!file.exists()) {
                // If mkdirs fails, initialized stays false and the next reportEvent call retries
                // setup.
                initialized = file.mkdirs();
                if (!initialized) {
                    return this;
                }
            }
            initialized = true;
            String logPath = file.getPath();
            SdkVersionGate.minVersion = 0;
            LogWorker worker = LogWorker.INSTANCE;
            synchronized (LogWorker.LOCK) {
                // Checking isInit under the lock means the worker is configured and started only
                // once, even if several threads get here. Later calls only log.
                if (!worker.isInit) {
                    NaviLog.LogInstance.info("AppLogManager", "first init");
                    worker.isInit = true;
                    worker.logPath = logPath;
                    // 1048576 is 1024 × 1024, and up to 100 files are kept.
                    worker.maxFileSize = 1048576;
                    worker.maxFileCount = 100;
                    worker.enabled = true;
                    try {
                        if (!worker.workerStarted) {
                            NaviLog.LogInstance.info("AppLogManager", "worker start");
                            worker.workerStarted = true;
                            worker.workerThread.start();
                        }
                    } catch (RuntimeException e) {
                        NaviLog.LogInstance.error("AppLogManager", "worker IllegalThreadStateException");
                        worker.workerStarted = false;
                    }
                } else {
                    NaviLog.LogInstance.info("AppLogManager", "already init or context is null");
                }
            }
        }
        return this;
    }

    @Override
    public void reportEvent(String event, int level, String tag, String extraInfo) {
        if (!NaviGlobals.flagEnabled) {
            return;
        }
        if (event == null) {
            return;
        }
        if (!initialized) {
            createInstance(context, "MapNaviSDK");
        }
        if (tag == null) {
            tag = "null";
        }
        // Each level maps to a letter (D, I, W, E) and a gate number from 1 to 4. An event is
        // dropped if its tag or message is empty or its gate check fails. Other levels, such as
        // VERBOSE, are ignored. The tag gets the calling thread id appended, for example
        // "Nav(1234)".
        switch (level) {
            case Log.DEBUG:
                if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(event)) {
                    break;
                }
                if (!SdkVersionGate.isVersionSupported(1)) {
                    break;
                }
                tag = tag + "(" + Process.myTid() + ")";
                LogWorker.INSTANCE.queue.offer(new LogEntry("D", tag, event));
                break;
            case Log.INFO:
                if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(event)) {
                    break;
                }
                if (!SdkVersionGate.isVersionSupported(2)) {
                    break;
                }
                tag = tag + "(" + Process.myTid() + ")";
                LogWorker.INSTANCE.queue.offer(new LogEntry("I", tag, event));
                break;
            case Log.WARN:
                if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(event)) {
                    break;
                }
                if (!SdkVersionGate.isVersionSupported(3)) {
                    break;
                }
                tag = tag + "(" + Process.myTid() + ")";
                LogWorker.INSTANCE.queue.offer(new LogEntry("W", tag, event));
                break;
            case Log.ERROR:
                if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(event)) {
                    break;
                }
                if (!SdkVersionGate.isVersionSupported(4)) {
                    break;
                }
                tag = tag + "(" + Process.myTid() + ")";
                LogWorker.INSTANCE.queue.offer(new LogEntry("E", tag, event));
                break;
            default:
                break;
        }
    }
}
