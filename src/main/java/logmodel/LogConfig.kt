package logmodel

import com.rainy.log.mode.LogLevel

/**
 * Which records are printed (minLevel and above) and the prefix put before their file names.
 */
class LogConfig(
    @JvmField var minLevel: LogLevel = LogLevel.VERBOSE,
    @JvmField var filePrefix: String? = null
)
