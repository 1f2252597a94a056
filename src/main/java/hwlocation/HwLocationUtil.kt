package hwlocation

import android.app.Activity
import android.os.Looper
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import com.oblalio.navigation.data.bean.LocationBean

/**
 * One location fix through the location kit's fused client.
 */
object HwLocationUtil {

    /**
     * Hands callback the first fix (city unknown, so empty) and stops the updates; a refused request
     * hands it null.
     */
    @JvmStatic
    fun getLocation(activity: Activity, callback: (LocationBean?) -> Unit) {
        val client = LocationServices.getFusedLocationProviderClient(activity)
        val locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // A result without a last location is skipped, and updates keep running.
                val location = locationResult.lastLocation ?: return
                // Stops further updates once a fix is in hand.
                client.removeLocationUpdates(this)
                callback(LocationBean("", location.latitude, location.longitude))
            }
        }
        // Results come on the main looper, so callback runs on the main thread.
        client.requestLocationUpdatesEx(LocationRequest().setInterval(1000L), locationCallback, Looper.getMainLooper())
            .a { callback(null) }
    }
}
