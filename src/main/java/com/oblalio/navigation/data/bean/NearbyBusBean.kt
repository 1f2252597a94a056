package com.oblalio.navigation.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One bus line stopping at a nearby station: the line ids sent with the real-time request, its end
 * stations, and how many stations and minutes away the next two buses are (0 means none yet).
 */
@Parcelize
data class NearbyBusBean(
    var bus_linestrid: String? = null,
    var bus_linenum: String? = null,
    var bus_staname: String? = null,
    var staStar: String? = null,
    var staEnd: String? = null,
    var stationName: String? = null,
    var currentDestStation: Int = 0,
    var currentDestTime: Int = 0,
    var nextDestStation: Int = 0,
    var nextDestTime: Int = 0
) : Parcelable
