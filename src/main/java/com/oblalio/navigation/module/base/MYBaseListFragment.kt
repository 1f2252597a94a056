/*
 * List-screen counterpart of MYBaseFragment, with the same bar styling, optional FLAG_SECURE and
 * EventBus registration in onViewCreated2. Here swipe-back and onDestroy are final.
 */
package com.oblalio.navigation.module.base

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.BaseListViewModel
import com.welsalia.common.util.AdSwitchUtil
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import statusbar.WindowUtil

abstract class MYBaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> :
    BaseListFragment<VB, VM, T>() {

    var tipDialog: QMUITipDialog? = null

    /**
     * Creates a fresh tip dialog on each call and keeps only the newest in tipDialog; callers
     * close it through that field.
     */
    fun showSearchingDialog(msg: String) {
        tipDialog = QMUITipDialog.Builder(requireContext()).apply {
            setIconType(1)
            setTipWord("搜索中...")
        }.create()
        tipDialog!!.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onViewCreated2(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated2(view, savedInstanceState)

        WindowUtil.setupStatusBar(requireActivity())
        WindowUtil.setupNavigationBar(activity)

        // 禁止截屏和录屏
        if (AdSwitchUtil.shouldBlockScreenCapture()) {
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        // The isRegistered check lets onViewCreated2 run again for a recreated view without
        // EventBus throwing on a second register.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    @Subscribe
    fun onEvent(str: String?) {

    }

    final override fun isSwipeBackEnabled(): Boolean {
        return false
    }

    /**
     * Final, so subclasses cannot skip the unregister that pairs with the registration in
     * onViewCreated2.
     */
    final override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
