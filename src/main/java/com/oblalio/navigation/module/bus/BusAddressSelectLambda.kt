/*
 * Callback of type (CommonAddressRecord?) -> Unit that a BusPageFragment uses when a saved address
 * is chosen. With no record it opens the location picker seeded with the current LocationBean;
 * with one it builds an AddressBean from the record and the current position and hands it to
 * GuideNavigator.startGuide on the same fragment.
 */
package com.oblalio.navigation.module.bus

import com.oblalio.navigation.data.bean.AddressBean
import com.oblalio.navigation.data.bean.LocationBean
import com.oblalio.navigation.data.dao.CommonAddressRecord
import com.oblalio.navigation.module.address.AddressFragment
import com.oblalio.navigation.module.guide.GuideFragment

class BusAddressSelectLambda(
    private val fragment: BusPageFragment,
    private val location: LocationBean
) : (CommonAddressRecord?) -> Unit {
    override fun invoke(address: CommonAddressRecord?) {
        // A null record leads to the picker instead of guidance.
        if (address == null) {
            AddressFragment.LocationNavigator.pushLocation(fragment, location)
        } else {
            // distance is 0 and name empty because only the saved record's coordinates are known;
            // nowLat/nowLng carry the current position.
            val addressBean = AddressBean(
                name = "",
                address = address.address,
                distance = 0,
                distanceStr = "0",
                lat = address.latitude,
                lng = address.longitude,
                nowLat = location.lat,
                nowLng = location.lng
            )
            GuideFragment.GuideNavigator.startGuide(fragment, addressBean)
        }
    }
}
