package logmodel

import com.rainy.log.mode.LogLevel

/**
 * One formatted log record and where it was logged from.
 */
data class LogInterceptor(
    val level: LogLevel,
    val fileName: String?,
    val simpleFileName: String?,
    val method: String,
    val line: Int,
    val processID: Int,
    val threadID: Long,
    val threadMainID: Long,
    val content: String
)
