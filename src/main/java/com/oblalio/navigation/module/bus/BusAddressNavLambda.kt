/*
 * Turns a saved common address into either a location-picking screen or a route guide, acting as a
 * (CommonAddressRecord?) -> Unit callback for a BusPageFragment. A null record means there is no
 * address to use, so the user is sent to pick one at the current location; otherwise an
 * AddressBean pairs the record's coordinates with the current position.
 */
package com.oblalio.navigation.module.bus

import com.oblalio.navigation.data.bean.AddressBean
import com.oblalio.navigation.data.bean.LocationBean
import com.oblalio.navigation.data.dao.CommonAddressRecord
import com.oblalio.navigation.module.address.AddressFragment
import com.oblalio.navigation.module.guide.GuideFragment

class BusAddressNavLambda(
    private val fragment: BusPageFragment,
    private val location: LocationBean
) : (CommonAddressRecord?) -> Unit {
    override fun invoke(address: CommonAddressRecord?) {
        if (address == null) {
            AddressFragment.LocationNavigator.pushLocation(fragment, location)
        } else {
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
