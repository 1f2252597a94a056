package com.oblalio.navigation.util

import android.app.Application
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import androidx.core.util.Consumer
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The shared location client and the consumers its fixes go to (through LocationDispatcher).
 */
object LocationCallbacks {

    @JvmField
    var client: AMapLocationClient? = null

    /** Copy-on-write, so a consumer may remove itself while a fix is being handed out. */
    @JvmField
    val listeners: MutableList<Consumer<AMapLocation>> = CopyOnWriteArrayList()

    @JvmStatic
    fun isGpsEnabled(context: Context): Boolean =
        (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .isProviderEnabled(LocationManager.GPS_PROVIDER)

    /**
     * Builds a new client with LocationHelper's options each time, since a fix stops and destroys
     * the one before.
     */
    @JvmStatic
    fun startLocation(app: Application) {
        // When LocationHelper gives no client, client becomes null and no location starts.
        client = LocationHelper(Looper.getMainLooper(), app).locationClient?.apply {
            // Fixes go through LocationDispatcher on the main looper.
            setLocationListener(LocationDispatcher())
            startLocation()
        }
    }
}
