package logsink

import logmodel.LogInterceptor

/**
 * Receives each formatted log record.
 */
fun interface LogListener {
    /**
     * The record's fields are read-only, so a listener cannot alter it.
     */
    fun onLog(record: LogInterceptor)
}
