package com.welsalia.common.data.bean

/**
 * A VIP good for sale: its name, price and former price, the two copy labels, and whether it renews
 * through Alipay (renewalScene "0" is a plain purchase).
 */
data class GoodInfo(
    val name: String?,
    val price: String?,
    val originalPrice: String?,
    val angleCopy: String?,
    val bottomCopy: String?,
    val isAlipayRenewal: Boolean,
    val renewalScene: String?
)
