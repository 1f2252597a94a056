/*
 * Builds the home tab bar's fragment classes, icons, selected icons and titles from two flags that
 * are read once in init: the app channel and AdSwitchUtil.isReview(). When isReview is true, three
 * tabs are built, and the channel only decides whether the first tab is HomeHwPageFragment or
 * HomePageFragment. Otherwise four tabs are built, with the bus page second. BaseTabAdapter reads
 * the overridden properties, and each branch keeps the four arrays at the same length and in the
 * same order.
 */
package com.oblalio.navigation.module.home_tab

import android.content.Context
import android.graphics.Color
import androidx.fragment.app.FragmentManager
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.welsalia.common.AppCommonHelper
import com.welsalia.common.util.AdSwitchUtil
import com.oblalio.navigation.R
import com.oblalio.navigation.module.bus.BusPageFragment
import com.oblalio.navigation.module.home.HomePageFragment
import com.oblalio.navigation.module.huawei.HomeHwPageFragment
import com.oblalio.navigation.module.mine.MineFragment
import com.oblalio.navigation.module.tools.ToolsPageFragment
import tab.BaseTabAdapter

/**
 * The nullable host and manager are forced with !!, so passing null throws a NullPointerException
 * before the base class runs.
 */
class HomeTabAdapter(
    host: StableFragmentTabHost?,
    manager: FragmentManager?,
    context: Context
) : BaseTabAdapter(host!!, manager!!, context) {

    /**
     * These are assigned only in init, so every branch below must set all five.
     */
    override val tabClasses: Array<Class<*>>
    override val tintColor: Int
    override val tabIcons: Array<Int>
    override val tabIconsSelected: Array<Int>
    override val tabTitles: Array<Int>

    init {
        // 判断是否是华为渠道
        val isHuawei = AppCommonHelper.getChannel(context) == "huawei"
        // Read once and reused by every array below, so the counts cannot disagree. For example,
        // review on with the huawei channel gives [HomeHw, Tools, Mine] against three icons and
        // three titles.
        val isReview = AdSwitchUtil.isReview()
        tabClasses = if (isReview) {
            if (isHuawei) {
                arrayOf(
                    HomeHwPageFragment::class.java,
                    ToolsPageFragment::class.java,
                    MineFragment::class.java
                )
            } else {
                arrayOf(
                    HomePageFragment::class.java,
                    ToolsPageFragment::class.java,
                    MineFragment::class.java
                )
            }
        } else {
            arrayOf(
                HomePageFragment::class.java,
                BusPageFragment::class.java,
                ToolsPageFragment::class.java,
                MineFragment::class.java,
            )
        }
        // An ARGB hex string whose alpha is FF, so the tint is fully opaque.
        tintColor = Color.parseColor("#FFDCFB8A")
        // The channel is not checked here, so the Huawei home page shares the regular home icon
        // and title.
        tabIcons = if (isReview) {
            arrayOf(
                R.drawable.icon_tabbar_home_unselected,
                R.drawable.icon_tabbar_tool_unselected,
                R.drawable.icon_tabbar_mine_unselected
            )
        } else {
            arrayOf(
                R.drawable.icon_tabbar_home_unselected,
                R.drawable.icon_tabbar_bus,
                R.drawable.icon_tabbar_tool_unselected,
                R.drawable.icon_tabbar_mine_unselected
            )
        }
        tabIconsSelected = if (isReview) {
            arrayOf(
                R.drawable.icon_tabbar_home_selected,
                R.drawable.icon_tabbar_tool_selected,
                R.drawable.icon_tabbar_mine_selected
            )
        } else {
            arrayOf(
                R.drawable.icon_tabbar_home_selected,
                R.drawable.icon_tabbar_bus_selected,
                R.drawable.icon_tabbar_tool_selected,
                R.drawable.icon_tabbar_mine_selected
            )
        }
        tabTitles = if (isReview) {
            arrayOf(
                R.string.main_tab_title_home,
                R.string.main_tab_title_tools,
                R.string.main_tab_title_mine_my
            )
        } else {
            arrayOf(
                R.string.main_tab_title_home,
                R.string.main_tab_title_bus,
                R.string.main_tab_title_tools,
                R.string.main_tab_title_mine_my
            )
        }
    }
}
