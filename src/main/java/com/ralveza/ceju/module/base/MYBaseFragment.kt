package com.ralveza.ceju.module.base

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.oblalio.navigation.util.showInterAdIfNeeded

/**
 * Base of the tool screens: a data-bound page with the view model that createViewModel gives,
 * which sees the back key first and may show an interstitial ad.
 */
abstract class MYBaseFragment<VB : ViewDataBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {

    /**
     * Must return the view model of the VM type argument. getViewModel casts it unchecked, so a
     * mismatch is not caught there.
     */
    abstract fun createViewModel(): BaseViewModel

    @Suppress("UNCHECKED_CAST")
    override fun getViewModel(): VM = createViewModel() as VM

    /**
     * Subclasses override these to turn the ads off or on.
     */
    open fun showBannerAd(): Boolean = true

    open fun showInterAd(): Boolean = false

    /**
     * Sees the back key before the page closes; true keeps the page open.
     */
    open fun onBackPressed(): Boolean = false

    /**
     * The app's interstitial of this switch key; onClosed runs once it closes, or at once when none
     * is shown.
     */
    fun showInterstitialAd(activity: Activity, key: String, onClosed: () -> Unit) {
        showInterAdIfNeeded(activity, key, onClosed)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is dropped together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!onBackPressed()) {
                    // Disabled before dispatching again. Otherwise the dispatcher would call this
                    // same callback and loop.
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        })
    }
}
