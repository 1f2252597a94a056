package logsink

/**
 * A place log records are printed to.
 */
interface LogSink
