/*
 * Parcelable bus entry from the real-time bus response.
 */
package com.oblalio.navigation.data.net.rtbus

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so callers must handle absent values.
 */
@Parcelize
data class BusesRes(
    val lating: String?,
    val longing: String?,
    val distance: Int?,
    val dis_stat: Int?
) : Parcelable {
    override fun toString(): String {
        return "BusesRes(lating=$lating, longing=$longing, distance=$distance, dis_stat=$dis_stat)"
    }
}
