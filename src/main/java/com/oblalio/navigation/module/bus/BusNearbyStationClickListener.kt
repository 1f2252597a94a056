/*
 * Click handler for a nearby bus station that opens BusAmapFragment with request code 1101,
 * carrying the clicked NearbyBusBean, the fragment's cityInfo, its latLng, the station name and
 * the whole nearby list. When the fragment has no latLng nothing opens, but the click is still
 * tracked.
 */
package com.oblalio.navigation.module.bus

import android.view.View
import com.welsalia.base.util.IntentBuilder
import com.oblalio.navigation.data.bean.NearbyBusBean
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class BusNearbyStationClickListener(
    private val fragment: BusPageFragment,
    private val nearbyBusList: List<*>,
    private val position: Int,
    private val stationName: String
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.latLng?.let { latLng ->
            fragment.let {
                // The element at position must be a NearbyBusBean; another type or an out-of-range
                // index throws.
                val bean = nearbyBusList[position] as NearbyBusBean
                val loadCtx = it
                val params = IntentBuilder(fragment = loadCtx)
                params.requestCode = 1101
                params.putExtra(key = "intent_near_by_bus_bean", value = bean)
                params.putExtra(key = "intent_city_list_params", value = fragment.cityInfo)
                params.putExtra(key = "intent_lu_xian_bus_lng", value = latLng)
                params.putExtra(key = "intent_bus_station_name", value = stationName)
                params.putExtra(key = "intent_luxian_nearby_buslist", value = nearbyBusList)
                val result = params
                IntentBuilder.start(loadCtx = result, cls = BusAmapFragment::class.java)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
