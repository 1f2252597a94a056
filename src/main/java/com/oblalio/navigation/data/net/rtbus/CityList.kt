/*
 * Parcelable city entry pairing a cityid with a city name.
 */
package com.oblalio.navigation.data.net.rtbus

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CityList(
    var cityid: String?,
    var city: String?
) : Parcelable {
    /**
     * Lists only the two fields, both possibly null.
     */
    override fun toString(): String {
        return "CityList(cityid=$cityid, city=$city)"
    }
}
