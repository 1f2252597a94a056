/*
 * Groups optional string and integer fields, each nullable and defaulting to null so callers set
 * only those they need, as a Parcelable.
 */
package com.oblalio.navigation.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RtBusParams(
    val optype: String? = null,
    val uname: String? = null,
    val cityid: Int? = null,
    val bus_linestrid: String? = null,
    val bus_linenum: String? = null,
    val bus_staname: String? = null,
    val keySecret: String? = null
) : Parcelable
