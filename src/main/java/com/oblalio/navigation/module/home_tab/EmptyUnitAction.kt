/*
 * Defines a callable object whose invoke has an empty body.
 */
package com.oblalio.navigation.module.home_tab

object EmptyUnitAction : () -> Unit {
    override fun invoke() {

    }
}
