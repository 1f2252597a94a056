/*
 * Base fragment that styles the system bars, can set FLAG_SECURE on the host activity and
 * registers with EventBus once its view is ready, unregistering in onDestroy. It also keeps one
 * QMUI tip dialog, opened by showTipDialog and closed by dismissTipDialog.
 */
package com.oblalio.navigation.module.base

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.util.AdSwitchUtil
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import statusbar.WindowUtil

abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {

    var tipDialog: QMUITipDialog? = null

    /**
     * Each call builds a new dialog and overwrites tipDialog, so dismissTipDialog can only reach
     * the newest one.
     */
    fun showTipDialog(msg: String) {
        tipDialog = QMUITipDialog.Builder(requireContext()).apply {
            setIconType(1)
            setTipWord(msg)
        }.create()
        tipDialog!!.show()
    }

    /**
     * Does nothing when no dialog exists or it is already hidden; tipDialog keeps its reference
     * afterwards.
     */
    fun dismissTipDialog() {
        if (tipDialog != null) {
            if (tipDialog!!.isShowing) {
                tipDialog!!.dismiss()
            }
        }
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
            // The flag goes on the whole activity window, and nothing here clears it, so it stays
            // after this fragment leaves.
            requireActivity().window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }

        // Registers with the default event bus; onDestroy removes the registration, so the two must stay paired.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    @Subscribe
    fun onEvent(str: String?) {
    }

    override fun isSwipeBackEnabled(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
