package com.huawei.hms.navi.navisdk;

/**
 * One line queued for the log file: its level letter, tag and text.
 */
public final class LogEntry {
    /**
     * LogWorker writes each entry as one line, "time level/tag: message".
     */
    public final String level;

    public final String tag;

    public final String message;

    public LogEntry(String level, String tag, String message) {
        this.level = level;
        this.tag = tag;
        this.message = message;
    }
}
