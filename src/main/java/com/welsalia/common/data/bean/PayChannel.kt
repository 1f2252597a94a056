package com.welsalia.common.data.bean

/** The ways to pay on the VIP page. */
enum class PayChannel { ALIPAY, WEPAY }
