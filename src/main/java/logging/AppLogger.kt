/*
 * Thin wrapper over android.util.Log: e logs errors and log writes debug lines, under the
 * AppLogger tag unless a tag is passed.
 */
package logging

import android.util.Log

/** The app's debug log. */
object AppLogger {
    private const val TAG = "AppLogger"

    @JvmStatic
    fun e(msg: String) {
        Log.e(TAG, msg)
    }

    @JvmStatic
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun log(msg: String) {
        Log.d(TAG, msg)
    }
}
