package com.oblalio.navigation.data.net.rtbus.ptnear

import com.oblalio.navigation.data.bean.NearbyBusBean

/**
 * A nearby station: its name and the lines that stop there.
 */
data class PtnearList(
    val title: String?,
    val buslist: List<NearbyBusBean>?
)
