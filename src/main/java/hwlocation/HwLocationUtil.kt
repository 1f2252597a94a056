package hwlocation

import android.app.Activity
import android.location.LocationManager
import android.os.Looper
import com.oblalio.navigation.data.bean.LocationBean

/** One fix of the device's location from Android's location service; null when none can be had. */
object HwLocationUtil {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getLocation(activity: Activity, callback: (LocationBean?) -> Unit) {
        val manager = activity.getSystemService(LocationManager::class.java) ?: return callback(null)
        val provider = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .firstOrNull { manager.isProviderEnabled(it) } ?: return callback(null)
        try {
            manager.requestSingleUpdate(provider, { callback(LocationBean("", it.latitude, it.longitude)) }, Looper.getMainLooper())
        } catch (e: SecurityException) {
            callback(null)
        }
    }
}
