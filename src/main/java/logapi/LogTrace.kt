package logapi

/**
 * The logging entry point that callers use; its stack frames are skipped when a record looks for
 * the caller.
 */
class LogTrace
