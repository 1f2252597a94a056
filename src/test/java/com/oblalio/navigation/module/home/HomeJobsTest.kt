package com.oblalio.navigation.module.home

import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.core.util.Consumer
import com.amap.api.location.AMapLocation
import com.oblalio.navigation.util.LocationCallbacks
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** Puts the device at Tiananmen, with GPS on. */
    private fun deviceAt(latitude: Double, longitude: Double) {
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            time = System.currentTimeMillis()
        })
    }

    @Test
    fun locatingHandsTheDeviceFixWithItsCityToTheListeners() {
        deviceAt(39.9087, 116.3975)
        val fixes = ArrayList<AMapLocation>()
        val listener = Consumer<AMapLocation> { fixes.add(it) }
        LocationCallbacks.listeners.add(listener)
        LocationCallbacks.startLocation(app)
        shadowOf(Looper.getMainLooper()).idle()
        LocationCallbacks.listeners.remove(listener)

        assertEquals(1, fixes.size)
        assertEquals(0, fixes[0].errorCode)
        assertEquals(39.9087, fixes[0].latitude, 1e-9)
        assertEquals("北京市", fixes[0].city)
    }
}
