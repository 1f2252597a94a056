/*
 * Holds a city name and coordinates, each falling back to fixed defaults when omitted.
 */
package com.oblalio.navigation.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationBean(
    var cityName: String = "北京",
    var lat: Double = 39.91,
    var lng: Double = 116.4
) : Parcelable
