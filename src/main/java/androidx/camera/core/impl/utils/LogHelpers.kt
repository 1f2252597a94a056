/*
 * Bundles unrelated adapters into one class. An interpolator forwards to Transition.e. A function
 * reports whether a SupportSQLiteDatabase is locked by the calling thread. An HTTP log sink prints
 * each line only when AppConfig.printLog is set, but always passes it to AppConfig.logListeners.
 * Static helpers set a drawable colour, add unsigned numbers, and join strings into a builder or a
 * sink.
 */
package androidx.camera.core.impl.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.arch.core.util.Function
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.sdk.openadsdk.core.oq.dr
import com.rainy.http.utils.HttpLogUtils
import java.lang.reflect.Type
import okhttp3.logging.HttpLoggingInterceptor
import sink.StringSink
import httplog.AppConfig

class LogHelpers : Interpolator, Function<Any?, Boolean?>, HttpLoggingInterceptor.Logger {
    override fun apply(sqLiteDatabase: Any?): Boolean {
        // The cast is unconditional, so any argument that is not a SupportSQLiteDatabase throws
        // ClassCastException instead of returning false.
        return (sqLiteDatabase as SupportSQLiteDatabase).isDbLockedByCurrentThread
    }

    override fun log(info: String) {

        // Printing through HttpLogUtils depends on AppConfig.printLog, but the listener loop below
        // runs either way.
        if (AppConfig.printLog) {
            HttpLogUtils.log("LogInterceptor", info)
        }

        // 遍历监听器列表
        for (listener in AppConfig.logListeners) {
            listener(info)
        }
    }
    override fun getInterpolation(f: Float): Float {
        return Transition.e(f)
    }

    companion object {
        @JvmStatic
        fun setColorAndConvert(s: String?, drawable: GradientDrawable?, context: Context?, f: Float): Int {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and a
            // null drawable throws before any colour is set. The returned value comes only from
            // dr.qp with context and f.
            drawable!!.setColor(Color.parseColor(s))


            return dr.qp(context, f)
        }

        @JvmStatic
        fun addUnsigned(ui: UInt?, i: Int): UInt {
            // UInt addition wraps modulo 2^32, and a negative i is reinterpreted by toUInt. For
            // example, 5u plus (-1).toUInt() gives 4u.
            return ui!! + i.toUInt()
        }

        @JvmStatic
        fun concat4(s: String?, s1: String?, s2: String?, s3: String?): String {

            // The java.lang.StringBuilder constructor throws on a null first string, while a null
            // s1, s2 or s3 is appended as the text "null".
            return java.lang.StringBuilder(s).append(s1).append(s2).append(s3).toString()
        }

        @JvmStatic
        fun concatWithType(s: String?, type: Type?): String {
            return java.lang.StringBuilder(s).append(type).toString()
        }

        @JvmStatic
        fun appendIntAndChar(builder: StringBuilder?, i: Int, c: Char): String {
            // Appends to the caller's builder in place, so the builder keeps the added text after
            // the call. For example, a builder holding "a" with 3 and ':' returns "a3:".
            builder!!.append(i)
            builder!!.append(c)
            return builder!!.toString()
        }

        @JvmStatic
        fun addStrings(sink: StringSink?, s: String?, s1: String?, s2: String?, s3: String?) {
            // Writes the four strings to the sink in argument order.
            sink!!.write(s)
            sink!!.write(s1)
            sink!!.write(s2)
            sink!!.write(s3)

        }
    }
}
