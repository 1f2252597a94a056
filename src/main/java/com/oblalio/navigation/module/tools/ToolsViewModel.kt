package com.oblalio.navigation.module.tools

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel
import com.oblalio.navigation.R
import com.oblalio.navigation.data.bean.ToolsBean

/**
 * View model of the Tools tab.
 */
class ToolsViewModel(app: Application) : AhzyViewModel(app) {

    /**
     * The camera tools at the top of the tab: the magnifier (back camera) first, then the mirror
     * (front camera).
     */
    val tools = listOf(ToolsBean(R.drawable.tools_magnifier), ToolsBean(R.drawable.tools_mirror))
}
