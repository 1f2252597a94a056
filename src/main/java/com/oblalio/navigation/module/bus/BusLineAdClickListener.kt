/*
 * Item click handler for bus line rows in BusLineFragment. The adapter's openMapAction supplies
 * the action for the clicked LuXianBusRes; depending on the ad switches it either runs at once or
 * is wrapped in CheckedActionLambda and passed to TopOnAdHelper.showRewardAd as onNeedShowAd, with
 * the jump, done and close callbacks left null.
 */
package com.oblalio.navigation.module.bus

import android.view.View
import com.welsalia.common.AppCommonHelper
import com.welsalia.common.topon.TopOnAdHelper
import com.welsalia.common.util.AdSwitchUtil
import com.oblalio.navigation.data.net.rtbus.luxian.LuXianBusRes
import com.oblalio.navigation.util.CheckedActionLambda
import listener.OnItemClickListener

class BusLineAdClickListener(
    private val fragment: BusLineFragment,
    private val adapter: BusLineFragment.BusLineAdapter
) : OnItemClickListener<LuXianBusRes> {
    override fun onItemClick(
        itemView: View,
        view: View,
        itemBean: LuXianBusRes,
        position: Int
    ) {
        val item = itemBean
        val activity = fragment.requireActivity()
        // Built before the ad check so both paths run the same action.
        val onNeedShowAd = adapter.openMapAction(item)
        // A reward ad runs before the action unless ads are off for this user
        if (AdSwitchUtil.isAdEnabled() && !AppCommonHelper.isAdFree(activity)) {
            val checkedAction = CheckedActionLambda(onNeedShowAd)
            TopOnAdHelper.showRewardAd(
                activity,
                "YOUR_AD_PLACEMENT_ID",
                "bus_reward_ad",
                onJump = null,
                onDone = null,
                showLoading = true,
                onAdClose = null,
                onNeedShowAd = checkedAction
            )
        } else {
            onNeedShowAd()
        }
    }
}
