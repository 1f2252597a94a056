package com.welsalia.common.module.mine.vip

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.QMUITopBar
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity

/**
 * The VIP page: lists the goods (rows of getItemLayoutId, the good as variable getItemVariableId);
 * a tap selects one. Paying first asks for a login (loginObserverLazy).
 */
abstract class AhzyVipFragment<VB : ViewDataBinding> : BaseVMFragment<VB, BaseViewModel>() {
    protected var mTopBar: QMUITopBar? = null

    val loginObserverLazy: Lazy<AhzyLoginActivity.LoginResultLauncherLifecycleObserver> = lazy {
        AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
            .also { lifecycle.addObserver(it) }
    }

    abstract fun getPriceRecyclerView(): RecyclerView?
    abstract fun getProtocolTextView(): TextView
    abstract fun getReCheckVipTextView(): TextView
    abstract fun getItemVariableId(): Int?
    abstract fun getItemLayoutId(): Int?
    abstract fun provideViewModel(): BaseViewModel

    open fun isEnableBack(): Boolean = true

    override fun getViewModel(): BaseViewModel = provideViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // the result launcher must be registered before the page starts
        loginObserverLazy.value
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        val viewModel = getViewModel() as AhzyVipViewModel
        val layoutId = getItemLayoutId()
        val variableId = getItemVariableId()
        val list = getPriceRecyclerView()
        if (list != null && layoutId != null && variableId != null) {
            val adapter = CommonAdapter<GoodInfoWrap>(0, variableId)
            adapter.setLayoutId(layoutId)
            adapter.setItemClickListener { _, _, item, _ -> viewModel.selectGood(item) }
            list.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            list.adapter = adapter
            adapter.submitList(viewModel.goods)
            viewModel.goods.firstOrNull()?.let(viewModel::selectGood)
        }
    }
}
