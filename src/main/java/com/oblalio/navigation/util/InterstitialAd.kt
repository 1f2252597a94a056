package com.oblalio.navigation.util

import android.app.Activity
import com.welsalia.common.AppCommonHelper
import com.welsalia.common.topon.TopOnAdHelper
import com.welsalia.common.util.AdSwitchUtil

/**
 * Shows the interstitial of the switch key when ads are on, the user is not VIP and the key's switch
 * is on; action runs once it closes, or at once when none is shown.
 */
fun showInterAdIfNeeded(activity: Activity, key: String, action: () -> Unit) {
    // The checks short-circuit: VIP and the key's switch are checked only when ads are enabled.
    // Exactly one branch takes action.
    if (AdSwitchUtil.isAdEnabled() && !AppCommonHelper.isVip(activity) && AdSwitchUtil.isSwitchOn(key)) {
        TopOnAdHelper.showInterstitial(
            activity, "YOUR_TOPON_APP_ID", "YOUR_TOPON_PLACEMENT_ID", key, null, null, true, null,
            FloatActionLambda(action)
        )
    } else {
        action()
    }
}
