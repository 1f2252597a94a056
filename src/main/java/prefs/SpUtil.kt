/*
 * Reads and writes the sp_config preferences file; put picks the typed setter by runtime type and
 * stores any other value as its toString text.
 */
package prefs

import android.content.Context

/** The app's saved settings (one SharedPreferences file). */
object SpUtil {
    private fun prefs(context: Context) = context.getSharedPreferences("sp_config", Context.MODE_PRIVATE)

    @JvmStatic
    fun getBoolean(context: Context, key: String, default: Boolean): Boolean = prefs(context).getBoolean(key, default)

    @JvmStatic
    fun put(context: Context, key: String, value: Any) {
        val editor = prefs(context).edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply updates memory at once and writes the file in the background, so an immediate read
        // sees the new value.
        editor.apply()
    }
}
