/*
 * Shows search history as chips in a flow layout and may show an interstitial ad when the page
 * opens. The SearchViewModel is created through Koin with parameters built from the fragment
 * arguments. History is loaded in initView and reloaded on every SearchRefreshEvent delivered on
 * the main thread. Both paths clear the layout before loading. isNotInHistory checks a name
 * against a record list.
 */
package com.oblalio.navigation.module.huawei

import android.os.Bundle
import android.view.View
import com.welsalia.common.AppCommonHelper
import com.welsalia.common.topon.TopOnAdHelper
import com.welsalia.common.util.AdSwitchUtil
import com.oblalio.navigation.data.dao.HistoryRecord
import com.oblalio.navigation.databinding.FragmentHwSearchBinding
import com.oblalio.navigation.module.base.MYBaseFragment
import com.oblalio.navigation.module.home.viewModel.SearchViewModel
import com.oblalio.navigation.util.FloatActionLambda
import event.SearchRefreshEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import params.ArgumentsUtil

class SearchHwFragment : MYBaseFragment<FragmentHwSearchBinding, SearchViewModel>() {


    /**
     * The lambda runs when the view model is first created and converts the fragment arguments
     * into Koin parameters.
     */
    private val viewModelLazy = viewModel<SearchViewModel> {
        ArgumentsUtil.toParameters(arguments)
    }

    override fun getViewModel(): SearchViewModel = viewModelLazy.value


    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SearchRefreshEvent) {
        val flowLayout = mViewBinding.floatlayout
        // Without this clearing, each refresh would add a second copy of every chip.
        flowLayout.removeAllViews()
        viewModel.loadRecords(HistoryChipsRenderer(this, flowLayout))

    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.setPage(this)
        mViewBinding.lifecycleOwner = this
        val flowLayout = mViewBinding.floatlayout
        flowLayout.removeAllViews()

        viewModel.loadRecords(HistoryChipsRenderer(this, flowLayout))
        // 请求插屏广告
        requireActivity().run {
            // An empty lambda is used: it runs directly when ads are off, the user is VIP or the
            // switch is off. Otherwise it is wrapped in FloatActionLambda and handed to
            // showInterstitial.
            val action = {}
            if (AdSwitchUtil.isAdEnabled() && !AppCommonHelper.isVip(this)) {
                if (!AdSwitchUtil.isSwitchOn("search_inter_ad")) {
                    action()
                } else {
                    TopOnAdHelper.showInterstitial(
                        this,
                        "YOUR_AD_APP_ID",
                        "YOUR_AD_PLACEMENT_ID",
                        "search_inter_ad",
                        null,
                        null,
                        true,
                        null,
                        FloatActionLambda(action),
                    )
                }
            } else {
                action()
            }
        }
    }


    /**
     * Returns true for an empty list, and false as soon as a record's name equals the given name
     * exactly. For example, "A" against [B, A] gives false at the second record.
     */
    fun isNotInHistory(name: String, historyList: List<HistoryRecord>): Boolean {
        if (historyList.isNotEmpty()) {
            historyList.forEach {
                if (it.name == name) {
                    return false
                }
            }
        }
        return true
    }
}
