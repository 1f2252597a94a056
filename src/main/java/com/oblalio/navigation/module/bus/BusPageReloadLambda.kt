/*
 * Reload action that makes the fragment call requestLocation again.
 */
package com.oblalio.navigation.module.bus

class BusPageReloadLambda(private val fragment: BusPageFragment) : () -> Unit {
    override fun invoke() {
        fragment.requestLocation()
    }
}
