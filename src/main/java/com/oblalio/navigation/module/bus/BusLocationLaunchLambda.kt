/*
 * Starts an asynchronous AMap POI search around a given AMapLocation, filling the fragment's query
 * and poiSearch fields. Results arrive through the fragment itself, registered as the
 * OnPoiSearchListener, so the fragment must be attached when invoke runs, since requireActivity
 * throws otherwise.
 */
package com.oblalio.navigation.module.bus

import androidx.lifecycle.lifecycleScope
import com.amap.api.location.AMapLocation
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.poisearch.PoiSearch
import kotlinx.coroutines.launch

class BusLocationLaunchLambda(
    private val fragment: BusPageFragment,
    private val location: AMapLocation
) : () -> Unit {
    override fun invoke() {
        val activity = fragment.requireActivity()

        // Launched in the activity's lifecycleScope, so the coroutine is cancelled when the
        // activity is destroyed.
        activity.lifecycleScope.launch {
            val address = location.city
            val latitude = location.latitude
            val longitude = location.longitude
            val poisearch = LatLonPoint(latitude, longitude)

            // Searches for bus stops within 1500 m of the current location
            val query = PoiSearch.Query("附近公交站", "150700", address)
            fragment.query = query.apply { pageSize = 20 }
            fragment.query.pageNum = 0

            try {
                val context = fragment.context
                fragment.poiSearch = PoiSearch(context, fragment.query)
                fragment.poiSearch.setOnPoiSearchListener(fragment)
                fragment.poiSearch.setBound(PoiSearch.SearchBound(poisearch, 1500, true))
                fragment.poiSearch.searchPOIAsyn()
            } catch (e: AMapException) {
                e.printStackTrace()
            }
        }
    }
}
