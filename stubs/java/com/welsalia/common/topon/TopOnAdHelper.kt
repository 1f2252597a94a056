// Stand-in for the TopOn ad SDK facade (ad networks are not reachable): shows no ad and runs the
// caller's closed path at once, as when an ad is closed.
package com.welsalia.common.topon

import android.app.Activity

object TopOnAdHelper {
    @JvmStatic
    fun showInterstitial(
        activity: Activity?, placementId: String?, secondPlacementId: String?, key: String?,
        onShow: (() -> Unit)?, onFail: (() -> Unit)?, showLoading: Boolean, onClick: (() -> Unit)?,
        onClose: ((Float) -> Unit)?,
    ) {
        onClose?.invoke(0f)
    }

    @JvmStatic
    fun showRewardAd(
        activity: Activity?, placementId: String?, key: String?, onJump: (() -> Unit)?, onDone: (() -> Unit)?,
        showLoading: Boolean, onAdClose: (() -> Unit)?, onNeedShowAd: ((Float, Boolean) -> Unit)?,
    ) {
        onNeedShowAd?.invoke(0f, true)
    }
}
