/*
 * Parcelable response holding a city list with error and return codes.
 */
package com.oblalio.navigation.data.net.rtbus

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class City(
    val returl_list: List<CityList>?,
    val error_code: String?,
    val return_code: String?
) : Parcelable
