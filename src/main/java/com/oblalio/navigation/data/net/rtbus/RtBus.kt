package com.oblalio.navigation.data.net.rtbus

/**
 * The real-time answer for one line: error_code "0" on success, return_code the message.
 */
data class RtBus(
    val returl_list: RtBusLine?,
    val error_code: String?,
    val return_code: String?
)

/**
 * The line's stations in order and the buses on it.
 */
data class RtBusLine(
    val lineinfo: LineInfo?,
    val stations: List<StationsRes>?,
    val buses: List<BusesRes>?
)

/**
 * other_lineid is the id of the same line in the other direction.
 */
data class LineInfo(
    val other_lineid: String?
)
