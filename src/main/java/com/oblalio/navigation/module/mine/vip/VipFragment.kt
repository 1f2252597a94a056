/*
 * Configures the membership page for a base fragment that builds the purchase screen. The
 * overrides hand it the price list, the protocol and re-check text views, an item layout with its
 * variable id, and false for isEnableBack. In initView the base setup runs first, then the status
 * bar is styled and the view model gets this page through setViewModelAction. After that the
 * bindings are wired, the top bar title is emptied, and screenshots are blocked when the switch
 * says so.
 */
package com.oblalio.navigation.module.mine.vip

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.util.AdSwitchUtil
import com.oblalio.navigation.R
import com.oblalio.navigation.databinding.FragmentVipBinding
import statusbar.WindowUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class VipFragment : AhzyVipFragment<FragmentVipBinding>() {
    override fun getPriceRecyclerView(): RecyclerView? = mViewBinding.priceRecyclerView
    override fun getProtocolTextView(): TextView = mViewBinding.protocol
    override fun getReCheckVipTextView(): TextView = mViewBinding.reCheckVip
    override fun getItemVariableId(): Int? = 23
    override fun getItemLayoutId(): Int? = R.layout.vip_item
    override fun isEnableBack(): Boolean = false

    val viewModel by viewModel<VipViewModel>()
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        WindowUtil.setImmersive(requireActivity())
        WindowUtil.setStatusBarInDark(requireActivity())
        viewModel.setViewModelAction(this)
        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this

        mTopBar?.setTitle("")
        // FLAG_SECURE is set on the host activity's window, so it covers everything that activity
        // shows, not only this fragment.
        if (AdSwitchUtil.shouldBlockScreenshot()) {
            // 禁止截屏
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    override fun provideViewModel(): BaseViewModel = viewModel
}
