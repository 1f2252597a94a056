// Stand-in for the ad switch service (the ad network's remote switches are not reachable): every
// ad switch is off, so screens take their no-ad path; review mode is the setting -Dreview=true
// (off by default, when the main screen shows all tabs).
package com.welsalia.common.util

object AdSwitchUtil {
    @JvmStatic fun isEnabled(): Boolean = false
    @JvmStatic fun isAdEnabled(): Boolean = isEnabled()
    @JvmStatic fun isSwitchOn(key: String): Boolean = false
    @JvmStatic fun isSwitchOpen(key: String): Boolean = isSwitchOn(key)
    @JvmStatic fun isReview(): Boolean = java.lang.Boolean.getBoolean("review")
    @JvmStatic fun shouldBlockScreenCapture(): Boolean = false
    @JvmStatic fun shouldBlockScreenshot(): Boolean = shouldBlockScreenCapture()
}
