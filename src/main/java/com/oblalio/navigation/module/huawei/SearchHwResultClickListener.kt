/*
 * Handles a tap on one search result. When the fragment's view model type is 0, it starts guidance
 * to the address directly from the fragment. Any other type posts the address with that type on
 * the default EventBus and finishes the hosting activity.
 */
package com.oblalio.navigation.module.huawei

import android.view.View
import com.oblalio.navigation.data.bean.AddressBean
import com.oblalio.navigation.module.guide.GuideFragment
import event.AddressEvent
import org.greenrobot.eventbus.EventBus

class SearchHwResultClickListener(
    val fragment: SearchHwResultFragment,
    val address: AddressBean
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 类型为0时直接进入导航，否则发送选中的地址并关闭页面
        when (fragment.viewModel.type) {
            0 -> {
                GuideFragment.GuideNavigator.startGuide(fragment, address)
            }
            else -> {
                EventBus.getDefault().post(AddressEvent(address, fragment.viewModel.type))
                fragment.requireActivity().finish()
            }
        }
    }
}
