package com.welsalia.common.module.mine

import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel

/**
 * The Mine page: its binding (VB) and the view model the page provides.
 */
abstract class AhzyMineFragment<VB : ViewDataBinding> : BaseVMFragment<VB, BaseViewModel>() {
    abstract fun provideViewModel(): BaseViewModel

    abstract fun createTextView(): TextView

    /**
     * Each call asks provideViewModel again. Whether it is the same instance is up to that method.
     */
    override fun getViewModel(): BaseViewModel = provideViewModel()
}
