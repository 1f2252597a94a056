/*
 * Base activity that needs two back presses within two seconds to leave. On creation it styles the
 * status and navigation bars and can block screen capture. Both methods are final, so subclasses
 * cannot change this behaviour.
 */
package com.oblalio.navigation.module.base

import android.os.Bundle
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.util.AdSwitchUtil
import statusbar.WindowUtil
import toast.ToastUtil

abstract class MYBaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>() {

    var lastBackPressTime = 0L

    final override fun onBackPressed() {
        val currentTimeMillis = System.currentTimeMillis()
        // Example: a press at 10000 ms stores the time; a press at 11500 ms (1500 < 2000) goes
        // back, while one at 12500 ms only restarts the window. Because the time starts at 0, the
        // first press always shows the toast.
        if (currentTimeMillis - lastBackPressTime < 2000) {
            super.onBackPressed()
        } else {
            lastBackPressTime = currentTimeMillis
            ToastUtil.show(this, "再点击一次返回桌面")
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowUtil.setupStatusBar(this)
        WindowUtil.setupNavigationBar(this)

        // 禁止截屏和录屏
        if (AdSwitchUtil.shouldBlockScreenCapture()) {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
    }
}
