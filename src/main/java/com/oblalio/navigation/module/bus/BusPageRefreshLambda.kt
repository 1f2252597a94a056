/*
 * Refreshes the bus page by having the fragment request the location anew.
 */
package com.oblalio.navigation.module.bus

class BusPageRefreshLambda(private val fragment: BusPageFragment) : () -> Unit {
    override fun invoke() {
        fragment.requestLocation()
    }
}
