/*
 * Refreshes the home page by asking it to start locating again.
 */
package com.oblalio.navigation.module.huawei

class HomeRefreshAction(private val fragment: HomeHwPageFragment) : () -> Unit {
    override fun invoke() {
        fragment.startLocation()
    }
}
