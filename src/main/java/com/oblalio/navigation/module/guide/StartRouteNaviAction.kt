package com.oblalio.navigation.module.guide

import com.welsalia.base.util.IntentStarter

/**
 * Starts navigation on the route chosen on the planning page: opens the navigation screen.
 */
class StartRouteNaviAction(private val page: GuideFragment) : () -> Unit {
    override fun invoke() {
        // This only opens the screen; NaviFragment starts guidance itself.
        IntentStarter(page).startFragment(NaviFragment::class.java)
    }
}
