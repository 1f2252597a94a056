package com.rainy.log.mode

/**
 * Log levels, ordered by their Android priority.
 */
enum class LogLevel(val level: Int) {
    /**
     * The values match android.util.Log priorities, VERBOSE 2 through ERROR 6.
     */
    VERBOSE(2),
    DEBUG(3),
    INFO(4),
    WARN(5),
    ERROR(6)
}
