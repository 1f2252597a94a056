/*
 * Captures the calling thread, the process id and the caller's source file and line when a record
 * is built. It collects the message text in a StringBuilder and renders it as a bracketed header
 * followed by the message. appendThrowable can add a stack trace to the message, and
 * fillCallerInfo can be called again to re-read the caller info.
 */
package com.huawei.hms.navi.navisdk;

import android.util.Log;

import androidx.annotation.NonNull;

/**
 * One log record whose header shows level, tag, prefix, pid:thread and the caller's file:line.
 */
public final class NaviLogRecord {

    public String fileName;

    public int pid;

    public int lineNumber;

    /**
     * Used when the constructor receives a null prefix.
     */
    public String prefix = "MapNaviSDK";

    public int level = 0;

    public long threadId = 0L;

    /**
     * Index into Thread.getStackTrace counted from the top. That stack includes fillCallerInfo and
     * the constructor themselves, so stackDepth must be large enough to step past them and any
     * logging wrappers.
     */
    public int stackDepth = 0;

    /**
     * Final builder that callers append the message text to; toString copies it after the header.
     */
    public final StringBuilder message = new StringBuilder();

    public String tag;

    /**
     * stackDepth picks the stack frame counted as the caller; the caller info is captured as soon
     * as the record is built.
     */
    public NaviLogRecord(int stackDepth, String tag, int level, String prefix) {
        this.stackDepth = stackDepth;
        this.tag = tag;
        this.level = level;
        if (prefix != null) {
            this.prefix = prefix;
        }
        fillCallerInfo();
    }

    public final NaviLogRecord fillCallerInfo() {
        // Thread id and pid come from the thread that builds the record, not from one that later
        // prints it.
        Thread currentThread = Thread.currentThread();
        this.threadId = currentThread.getId();
        this.pid = android.os.Process.myPid();
        StackTraceElement[] stackTrace = currentThread.getStackTrace();
        int depth = this.stackDepth;
        // If the stack is shallower than stackDepth, fileName stays null and lineNumber stays 0.
        if (stackTrace.length > depth) {
            StackTraceElement stackTraceElement = stackTrace[depth];
            this.fileName = stackTraceElement.getFileName();
            this.lineNumber = stackTraceElement.getLineNumber();
        }
        return this;
    }

    @Override
    @NonNull
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        appendHeader(builder);
        builder.append(' ');
        builder.append(this.message.toString());
        return builder.toString();
    }

    public final StringBuilder appendHeader(StringBuilder builder) {
        String levelName;
        builder.append('[');
        // 3 to 6 are android.util.Log's DEBUG to ERROR constants; any other level is printed as
        // its number.
        switch (this.level) {
            case 3:
                levelName = "D";
                break;
            case 4:
                levelName = "I";
                break;
            case 5:
                levelName = "W";
                break;
            case 6:
                levelName = "E";
                break;
            default:
                levelName = String.valueOf(this.level);
                break;
        }
        builder.append(levelName);
        builder.append('/');
        builder.append(this.tag);
        builder.append('/');
        builder.append(this.prefix);
        builder.append(' ');
        builder.append(this.pid);
        builder.append(':');
        builder.append(this.threadId);
        builder.append(' ');
        builder.append(this.fileName);
        builder.append(':');
        builder.append(this.lineNumber);
        builder.append(']');
        return builder;
    }

    public final NaviLogRecord appendThrowable(Throwable throwable) {
        if (throwable != null) {
            // The stack trace starts on a new line after any text already in the message; a null
            // throwable leaves the message unchanged.
            this.message.append(System.lineSeparator());
            this.message.append(Log.getStackTraceString(throwable));
        }
        return this;
    }
}
