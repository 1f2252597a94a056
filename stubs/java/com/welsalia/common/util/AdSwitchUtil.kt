// Stand-in for the ad switch service (the ad network's remote switches are not reachable): every
// ad switch is off and review mode is off, so screens take their no-ad path and show all tabs.
package com.welsalia.common.util

object AdSwitchUtil {
    @JvmStatic fun isEnabled(): Boolean = false
    @JvmStatic fun isAdEnabled(): Boolean = isEnabled()
    @JvmStatic fun isSwitchOn(key: String): Boolean = false
    @JvmStatic fun isSwitchOpen(key: String): Boolean = isSwitchOn(key)
    @JvmStatic fun isReview(): Boolean = false
    @JvmStatic fun shouldBlockScreenCapture(): Boolean = false
    @JvmStatic fun shouldBlockScreenshot(): Boolean = shouldBlockScreenCapture()
}
