/*
 * Runs the ruler measuring screen. It hands a Koin-provided RulerMeasureViewModel to the base
 * fragment and binds that view model and the fragment itself to the layout. It turns banner ads
 * off and interstitial ads on.
 */
package com.ralveza.ceju.module.measure.ruler

import android.os.Bundle
import com.welsalia.base.arch.BaseViewModel
import com.ralveza.ceju.databinding.FragmentRulerMeasureBinding
import com.ralveza.ceju.module.base.MYBaseFragment
import event.WarningStopEvent
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class RulerMeasureFragment : MYBaseFragment<FragmentRulerMeasureBinding, RulerMeasureViewModel>() {

    private val viewModel by viewModel<RulerMeasureViewModel>()

    override fun createViewModel(): BaseViewModel{
        return viewModel
    }
    override fun showInterAd(): Boolean {
        return true
    }

    override fun showBannerAd(): Boolean {
        return false
    }

    /**
     * The binding is set up here and not earlier, after the base class has created it in the super
     * call.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (binding as FragmentRulerMeasureBinding).viewModel = viewModel
        (binding as FragmentRulerMeasureBinding).page = this
        (binding as FragmentRulerMeasureBinding).lifecycleOwner = this

        // The trailing lambda is empty, so nothing runs here when the ad call reports back.
        showInterstitialAd(requireActivity(), "inter_ad_rulermeasure") { }
    }

    /**
     * Posts a WarningStopEvent through the default event bus before leaving, and returning false
     * lets the back press go on as normal.
     */
    override fun onBackPressed(): Boolean {
        EventBus.getDefault().post(WarningStopEvent())
        return false
    }
}
