/*
 * Filters log calls by a minimum level and sends each accepted message to a queue of appenders.
 * Each call builds a NaviLogRecord from the module id, tag, level and category, renders its header
 * into a string, and joins that header to the record's message text. Every appender then receives
 * the joined line together with the raw level, category and msg.
 */
package com.huawei.hms.navi.navisdk;

import java.util.concurrent.LinkedBlockingQueue;

public final class Logger {

    /**
     * Shared default appender; the constructor adds it to each new Logger's queue.
     */
    public static final AsyncEventSink defaultFilter = FileLogPrinter.INSTANCE;

    public final int moduleId;

    /**
     * LinkedBlockingQueue is thread-safe and its iterator is weakly consistent, so appenders can
     * be added while another thread is looping over them in log.
     */
    public final LinkedBlockingQueue<NaviModuleFactory> appenders =
        new LinkedBlockingQueue<>();

    /**
     * Threshold for isLoggable. Levels below 4 are dropped: level 3 returns false, while level 4
     * or 5 is logged.
     */
    public int minLevel = 4;

    public String tag = "";

    public Logger() {
        this.appenders.add(defaultFilter);
        this.moduleId = 7;
    }

    public boolean isLoggable(int level) {
        return level >= minLevel;
    }

    public void log(int level, String category, String msg) {
        if (isLoggable(level)) {
            NaviLogRecord record = new NaviLogRecord(moduleId, tag, level, category);
            record.message.append(msg);
            StringBuilder stringBuilder = new StringBuilder();
            record.appendHeader(stringBuilder);
            // This local shadows the tag field. It holds the formatted header from NaviLogRecord, and
            // the field is only passed to the NaviLogRecord constructor.
            String tag = stringBuilder.toString();
            // The leading space separates the header from the message. Contents becomes the
            // header, a space, and then everything in the record's message buffer.
            String logMsg = " " + record.message.toString();
            String contents = tag + logMsg;

            for (NaviModuleFactory appender : appenders) {
                // Appenders get the formatted line and also the unformatted level, category and
                // msg.
                appender.reportEvent(contents, level, category, msg );
            }
        }
    }

    public void log(int level, String category, String msg, Throwable throwable) {
        if (isLoggable(level)) {
            NaviLogRecord record = new NaviLogRecord(moduleId, tag, level, category);
            record.message.append(msg);
            // This runs before the header is rendered, so whatever appendThrowable adds to the
            // record shows up in contents. The msg argument given to appenders is still only the
            // caller's text.
            record.appendThrowable(throwable);

            StringBuilder stringBuilder = new StringBuilder();
            record.appendHeader(stringBuilder);
            String tag = stringBuilder.toString();
            String logMsg = " " + record.message.toString();
            String contents = tag + logMsg;

            for (NaviModuleFactory appender : appenders) {
                appender.reportEvent(contents, level, category, msg );
            }
        }
    }
}
