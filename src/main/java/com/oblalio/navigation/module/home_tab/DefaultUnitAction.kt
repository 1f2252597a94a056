/*
 * Defines a callable object whose invoke does nothing.
 */
package com.oblalio.navigation.module.home_tab

object DefaultUnitAction : () -> Unit {
    override fun invoke() {

    }
}
