/*
 * Hosts the home screen's tabs. During setup it may block screenshots, makes the window immersive,
 * seeds default addresses once on first launch and builds the tab adapter with a
 * TabChangeListener. It then either shows an interstitial or runs the empty HomeInterAdAction
 * directly. The view model comes from Koin and is handed back to the base activity through
 * getViewModel.
 */
package com.oblalio.navigation.module.home_tab

import android.os.Bundle
import android.view.WindowManager
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.AppCommonHelper
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.common.topon.TopOnAdHelper
import com.welsalia.common.util.AdSwitchUtil
import com.oblalio.navigation.databinding.FragmentTabHomeBinding
import com.oblalio.navigation.util.FloatActionLambda
import org.koin.androidx.viewmodel.ext.android.viewModel
import prefs.SpUtil
import statusbar.WindowUtil

class HomeTabActivity : AhzyMainActivity() {
    private val viewModel: HomeTabViewModel by viewModel()

    override fun setupContent(savedInstanceState: Bundle?) {
        // 屏蔽截图
        if (AdSwitchUtil.isEnabled()) {
            // FLAG_SECURE is set only while the ad switch is globally enabled, and it stops
            // screenshots and screen recording of this window.
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
        WindowUtil.setImmersive(this)
        getBinding<FragmentTabHomeBinding>().lifecycleOwner = this

        // The flag defaults to true, so a fresh install reads true, writes false and seeds
        // addresses exactly once. Because the flag is written before seeding, a failed insert is
        // not retried.
        val isFirstOpen =
            SpUtil.getBoolean(this, "is_first_open", true)
        if (isFirstOpen) {
            SpUtil.put(this, "is_first_open", false)
            viewModel.insertDefaultAddressesCoroutine()
        }

        addTabFragment()

        // 显示全屏广告
        val action = HomeInterAdAction
        // The ad is shown only when ads are enabled, the user has not purchased, and home_inter_ad
        // is on; every other case runs the action right away.
        if (AdSwitchUtil.isEnabled()) {
            if (!AppCommonHelper.isPurchased(this)) {
                if (AdSwitchUtil.isSwitchOn("home_inter_ad")) {
                    TopOnAdHelper.showInterstitial(
                        this,
                        "YOUR_INTERSTITIAL_PLACEMENT_ID",
                        "YOUR_SECOND_INTERSTITIAL_PLACEMENT_ID",
                        "home_inter_ad",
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

    override fun onPreInit() {}

    override fun onPostInit() {}

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    var tabManager: HomeTabAdapter? = null
    private fun addTabFragment() {
        // The null check stops repeated calls from creating a second adapter and listener.
        if (tabManager == null) {
            tabManager = HomeTabAdapter(
                getBinding<FragmentTabHomeBinding>().tabhost,
                supportFragmentManager,
                this
            ).apply {
                init()
                setTabChangeListener(TabChangeListener(this@HomeTabActivity))
            }
        }
    }

    data object HomeInterAdAction : () -> Unit {
        override fun invoke() {}
    }
}
