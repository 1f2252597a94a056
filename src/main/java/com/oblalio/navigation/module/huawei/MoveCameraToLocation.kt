/*
 * Moves the map camera to the application's default location at zoom level 10, without animation.
 */
package com.oblalio.navigation.module.huawei

import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.model.LatLng
import com.oblalio.navigation.MyApplication

class MoveCameraToLocation(private val fragment: HomeHwPageFragment) : () -> Unit {
    override fun invoke() {
        // When the fragment has no map yet, nothing happens.
        val map = fragment.map
        map?.let { hwMap ->
            MyApplication.defaultLocation.let { location ->
                val cameraPosition = LatLng(location.lat, location.lng)
                hwMap.moveCamera(CameraUpdateFactory.newLatLngZoom(cameraPosition, 10f))
            }
        }
    }
}
