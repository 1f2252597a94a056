package com.oblalio.navigation.data.net.rtbus.luxian

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One line found by a line search: its ids, its name and its first and last stations.
 */
@Parcelize
data class LuXianBusRes(
    val bus_linestrid: String?,
    val bus_linenum: String?,
    val bus_staname: String?,
    val bus_stastan: String?,
    val bus_endstan: String?
) : Parcelable
