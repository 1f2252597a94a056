/*
 * Headless fragment that wires login and VIP result observers onto the host activity's
 * ActivityResultRegistry, then attaches both to its own lifecycle once the activity has been
 * created.
 */
package com.oblalio.navigation.util

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity

/**
 * 在宿主 activity 的 ActivityResultRegistry 上注册登录和 vip 的结果观察者
 */
class CheckLoginAndVipFragment : Fragment() {

    /**
     * Lazy, because requireActivity throws until the fragment is attached, so read this only after
     * attachment.
     */
    val loginObserver by lazy {
        AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }

    val vipObserver by lazy {
        AhzyVipFragment.VipResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //执行操作，初始化具体的观察者
        lifecycle.addObserver(loginObserver)
        lifecycle.addObserver(vipObserver)
    }

    companion object {
        val noOpAction: () -> Unit = {}
    }

}
