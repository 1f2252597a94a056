/*
 * Reacts to each tab switch on the home TabHost by possibly showing an interstitial tied to that
 * tab, then reports the switch to Sensors analytics. Each branch picks an action and a switch key.
 * It then applies the same three checks as HomeTabActivity: ads globally enabled, not purchased,
 * and the tab's switch on. Only when all three pass is the ad shown, with the action wrapped in
 * FloatActionLambda; otherwise the action is invoked directly.
 */
package com.oblalio.navigation.module.home_tab

import android.widget.TabHost
import com.welsalia.common.AppCommonHelper
import com.welsalia.common.topon.TopOnAdHelper
import com.welsalia.common.util.AdSwitchUtil
import com.oblalio.navigation.util.FloatActionLambda
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class TabChangeListener(private val activity: HomeTabActivity) : TabHost.OnTabChangeListener {
    override fun onTabChanged(tabId: String?) {
        // The when compares the nullable id by equality, so ids must match "0", "1" or "2"
        // exactly; any other id, null included, falls to the else branch.
        when (tabId) {
            "0" -> {
                val action = FirstTabAdAction
                // Example: ads enabled, not purchased and home_inter_first_ad off, so the inner
                // else runs FirstTabAdAction without an ad.
                if (AdSwitchUtil.isEnabled()) {
                    if (!AppCommonHelper.isPurchased(activity)) {
                        if (AdSwitchUtil.isSwitchOn("home_inter_first_ad")) {
                            // The arguments match the call in HomeTabActivity except for the scene
                            // key, so a change to this call needs the same edit in all five
                            // places.
                            TopOnAdHelper.showInterstitial(
                                activity,
                                "YOUR_INTERSTITIAL_PLACEMENT_ID",
                                "YOUR_SECOND_INTERSTITIAL_PLACEMENT_ID",
                                "home_inter_first_ad",
                                null,
                                null,
                                true,
                                null,
                                FloatActionLambda(action),
                            )
                        } else {
                            action.invoke()
                        }
                    } else {
                        // Purchased users skip the ad, but the action still runs.
                        action.invoke()
                    }
                } else {
                    action.invoke()
                }
            }

            "1" -> {
                // Tab "1" runs SecondTabAdAction under the home_inter_second_ad switch.
                val action = SecondTabAdAction
                if (AdSwitchUtil.isEnabled()) {
                    if (!AppCommonHelper.isPurchased(activity)) {
                        if (AdSwitchUtil.isSwitchOn("home_inter_second_ad")) {
                            TopOnAdHelper.showInterstitial(
                                activity,
                                "YOUR_INTERSTITIAL_PLACEMENT_ID",
                                "YOUR_SECOND_INTERSTITIAL_PLACEMENT_ID",
                                "home_inter_second_ad",
                                null,
                                null,
                                true,
                                null,
                                FloatActionLambda(action),
                            )
                        } else {
                            action.invoke()
                        }
                    } else {
                        action.invoke()
                    }
                } else {
                    action.invoke()
                }
            }

            "2" -> {
                // Tab "2" passes DefaultUnitAction and checks home_inter_third_ad.
                val action = DefaultUnitAction
                if (AdSwitchUtil.isEnabled()) {
                    if (!AppCommonHelper.isPurchased(activity)) {
                        if (AdSwitchUtil.isSwitchOn("home_inter_third_ad")) {
                            TopOnAdHelper.showInterstitial(
                                activity,
                                "YOUR_INTERSTITIAL_PLACEMENT_ID",
                                "YOUR_SECOND_INTERSTITIAL_PLACEMENT_ID",
                                "home_inter_third_ad",
                                null,
                                null,
                                true,
                                null,
                                FloatActionLambda(action),
                            )
                        } else {
                            action.invoke()
                        }
                    } else {
                        action.invoke()
                    }
                } else {
                    action.invoke()
                }
            }

            else -> {
                // Unmatched ids use EmptyUnitAction and the home_inter_fourth_ad switch.
                val action = EmptyUnitAction
                if (AdSwitchUtil.isEnabled()) {
                    if (!AppCommonHelper.isPurchased(activity)) {
                        if (AdSwitchUtil.isSwitchOn("home_inter_fourth_ad")) {
                            TopOnAdHelper.showInterstitial(
                                activity,
                                "YOUR_INTERSTITIAL_PLACEMENT_ID",
                                "YOUR_SECOND_INTERSTITIAL_PLACEMENT_ID",
                                "home_inter_fourth_ad",
                                null,
                                null,
                                true,
                                null,
                                FloatActionLambda(action),
                            )
                        } else {
                            action.invoke()
                        }
                    } else {
                        action.invoke()
                    }
                } else {
                    action.invoke()
                }
            }
        }
        // Tracking runs after every branch, whatever the ad outcome, and receives the raw tabId,
        // which may be null.
        SensorsDataAutoTrackHelper.trackTabHost(tabId)
    }
}
