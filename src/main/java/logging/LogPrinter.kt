/*
 * Acts as a log sink. It filters by the configured minimum level, formats the message, and finds a
 * stack frame outside the logging classes. It then hands a LogInterceptor record with that frame's
 * file, method and line to every registered listener. mConfig must be assigned before the first
 * log call; until then the lateinit access throws, the catch swallows it, and nothing is logged.
 * Listeners keep insertion order, and one added twice is notified once.
 */
package logging

import android.os.Looper
import android.os.Process
import android.text.TextUtils
import com.rainy.log.mode.LogLevel
import logapi.LogTrace
import logmodel.LogConfig
import logmodel.LogInterceptor
import logsink.LogListener
import logsink.LogSink

object LogPrinter : LogSink {

    lateinit var mConfig: LogConfig

    /**
     *
     * 日志监听器
     */
    @JvmField
    val listeners = LinkedHashSet<LogListener>()

    @JvmStatic
    fun log(level: LogLevel, message: String, vararg args: Any?) {
        try {
            val logLevel = level
            val levelInt = logLevel.level
            // Messages strictly below the configured minimum are dropped; equal levels pass.
            if (levelInt < mConfig.minLevel.level) {
                return
            }
            var format = message

            val stackTrace = Thread.currentThread().stackTrace
            // 跳过日志框架自身的调用栈
            var classStackNumber = -1
            // The scan starts at index 8, so earlier frames are never considered, and it records
            // the index one before the first frame outside the three logging classes. If no frame
            // qualifies, the index stays -1, the stackTrace lookups below throw into the catch,
            // and no listener is called.
            for (stackIndex in 8 until stackTrace!!.size) {
                val className = stackTrace[stackIndex].className
                if (className != LogPrinter::class.java.name && className != LogSink::class.java.name && className != LogTrace::class.java.name) {
                    classStackNumber = stackIndex-1
                    break
                }
            }

            // String.format runs even with no args, so a message containing a lone % can throw and
            // is then dropped by the catch.
            format = String.format(format, *args)

            val finalFormat = format;
            // An empty formatted message is sent as DEBUG with placeholder text, whatever level
            // was requested.
            listeners
                .forEach { listener ->
                    listener.onLog(
                        LogInterceptor(
                            level = if (finalFormat.isEmpty()) LogLevel.DEBUG else level,
                            fileName = fileName(stackTrace, classStackNumber),
                            simpleFileName = stackTrace[classStackNumber].fileName,
                            method = stackTrace[classStackNumber].methodName,
                            line = stackTrace[classStackNumber].lineNumber,
                            processID = Process.myPid(),
                            threadID = Thread.currentThread().id,
                            threadMainID = Looper.getMainLooper().thread.id,
                            content = if (finalFormat.isEmpty()) "this is empty content" else finalFormat
                        )
                    )
                }
        } catch (e: Throwable) {
            // Any failure, including one thrown by a listener, ends this call silently, and the
            // remaining listeners are not notified.
            e.message
        }


    }


    @JvmStatic
    fun fileName(stackTrace: Array<StackTraceElement>, index: Int): String {
        val userPath = mConfig.filePrefix
        val fileName = stackTrace[index].fileName
        // A null or empty filePrefix leaves the bare file name. Otherwise the prefix is joined
        // with no separator, so "app/" and "Main.kt" give "app/Main.kt".
        return if (!TextUtils.isEmpty(userPath)) {
            userPath + fileName
        } else {
            fileName
        }
    }
}
