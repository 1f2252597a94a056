/*
 * Holds a named place with its coordinates, its distance as both a number and text, and the
 * current position, as a Parcelable.
 */
package com.oblalio.navigation.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressBean(
    var name: String,
    var address: String,
    var distance: Int,
    var distanceStr: String,
    var lat: Double,
    var lng: Double,
    var nowLat: Double,
    var nowLng: Double
) : Parcelable
