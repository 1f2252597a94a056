/*
 * Builds the VIP page from parts a subclass supplies: the price list, two text views, and the row
 * layout and variable. onCreate creates the login launcher early. initView fills a horizontal list
 * from the view model's goods, selects the first one, and wires the re-check and protocol texts.
 * VipResultLauncherLifecycleObserver serves other screens, opening a VIP page and reporting
 * afterwards whether the user became VIP.
 */
package com.welsalia.common.module.mine.vip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.oblalio.navigation.R
import com.qmuiteam.qmui.widget.QMUITopBar
import com.rainy.dialog.DialogBuilder
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.ContainerActivity
import com.welsalia.common.AppCommonHelper
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import toast.ToastUtil

/**
 * The VIP page: lists the goods (rows of getItemLayoutId, the good as variable getItemVariableId);
 * a tap selects one. Paying first asks for a login (loginObserverLazy). The re-check asks the store
 * again and says what it found; the protocol link shows the service agreement.
 */
abstract class AhzyVipFragment<VB : ViewDataBinding> : BaseVMFragment<VB, BaseViewModel>() {
    protected var mTopBar: QMUITopBar? = null

    /**
     * The first access builds the observer on the activity's result registry and adds it to this
     * fragment's lifecycle; later accesses return the same observer.
     */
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
        // provideViewModel must return an AhzyVipViewModel; any other view model fails here with
        // ClassCastException.
        val viewModel = getViewModel() as AhzyVipViewModel
        val layoutId = getItemLayoutId()
        val variableId = getItemVariableId()
        val list = getPriceRecyclerView()
        // Without a list, a layout id or a variable id, the price list is skipped entirely and no
        // good is selected.
        if (list != null && layoutId != null && variableId != null) {
            val adapter = CommonAdapter<GoodInfoWrap>(0, variableId)
            adapter.setLayoutId(layoutId)
            adapter.setItemClickListener { _, _, item, _ -> viewModel.selectGood(item) }
            list.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            list.adapter = adapter
            // goods is fixed when the view model is made, so the list is submitted once and never
            // observed.
            adapter.submitList(viewModel.goods)
            // Selecting the first good sets its select flag and clears the others' flags. With no
            // goods, nothing is selected and pay gets a null good.
            viewModel.goods.firstOrNull()?.let(viewModel::selectGood)
        }
        getReCheckVipTextView().setOnClickListener {
            // The check is only AppCommonHelper.isVip at tap time; the toasts say the membership
            // is restored or that no purchase record was found.
            ToastUtil.show(this, if (AppCommonHelper.isVip(requireContext())) "已恢复会员" else "未找到购买记录")
        }
        getProtocolTextView().setOnClickListener {
            val title = getProtocolTextView().text.toString()
            val content = getString(R.string.vip_protocol_content)
            val confirm = getString(R.string.dialog_confirm)
            DialogBuilder.create {
                setTitle(title)
                setHint(content)
                setConfirmText(confirm)
                setConfirm { dismissAllowingStateLoss() }
            }.show(this)
        }
    }

    /**
     * Opens a VIP page (as a screen of its own) for a result; when it closes, runs successCallback if the
     * user is VIP by then, else failureCallback.
     */
    class VipResultLauncherLifecycleObserver(private val registry: ActivityResultRegistry) : LifecycleEventObserver {
        /**
         * Both callbacks are one-shot: they are cleared once a result arrives, so set them again
         * before each launch.
         */
        var successCallback: (() -> Unit)? = null
        var failureCallback: (() -> Unit)? = null
        private var launcher: ActivityResultLauncher<Intent>? = null
        private var context: Context? = null

        override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
            // The launcher exists only after the owner's ON_CREATE; until then launcher is null
            // and launch does nothing.
            if (event != Lifecycle.Event.ON_CREATE) return
            launcher = registry.register("AhzyVip", owner, ActivityResultContracts.StartActivityForResult()) {
                // The result code and data are not read; only the VIP state after the page closes
                // decides which callback runs.
                if (AppCommonHelper.isVip(context)) successCallback?.invoke() else failureCallback?.invoke()
                successCallback = null
                failureCallback = null
            }
        }

        fun launch(context: Context, page: Class<out Fragment>) {
            this.context = context.applicationContext
            launcher?.launch(Intent(context, ContainerActivity::class.java).putExtra(ContainerActivity.EXTRA_FRAGMENT, page.name))
        }
    }
}
