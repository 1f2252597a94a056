/*
 * Sets up the profile page on top of a shared base fragment. After the base setup runs, it binds
 * this page and a Koin-injected view model into the layout and shows the view model's version
 * name. It also makes the status bar immersive with dark content, and marks the window secure when
 * the ad switch says screenshots should be blocked.
 */
package com.oblalio.navigation.module.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.mine.AhzyMineFragment
import com.welsalia.common.util.AdSwitchUtil
import com.oblalio.navigation.databinding.FragmentMineBinding
import statusbar.WindowUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment : AhzyMineFragment<FragmentMineBinding>() {


    val viewModel by viewModel<MineViewModel>()


    @SuppressLint("SetTextI18n")
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        // Setting the lifecycle owner lets the binding observe lifecycle-aware values, such as
        // LiveData, that the layout binds to.
        mViewBinding.setLifecycleOwner(this)
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.tvVersion.text = viewModel.versionName

        WindowUtil.setImmersive(this.requireActivity())
        WindowUtil.setStatusBarInDark(this.requireActivity())

        if (AdSwitchUtil.shouldBlockScreenshot()) {
            // 禁止截屏
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

    }

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun createTextView(): TextView = TextView(requireContext())
}
