package com.oblalio.navigation.data.net.rtbus.luxian

/**
 * The line search answer: error_code "0" on success.
 */
data class LuXianRes(
    val returl_list: List<LuXianBusRes>?,
    val error_code: String?,
    val return_code: String?
)
