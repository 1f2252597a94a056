/*
 * Restarts location lookup on the home page fragment when invoked.
 */
package com.oblalio.navigation.module.home

class HomePageRefreshAction(private val fragment: HomePageFragment) : () -> Unit {
    override fun invoke() {
        fragment.startLocating()
    }
}
