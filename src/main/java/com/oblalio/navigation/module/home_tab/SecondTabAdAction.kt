/*
 * Does nothing when invoked; it is the action passed for tab "1".
 */
package com.oblalio.navigation.module.home_tab

data object SecondTabAdAction : () -> Unit {
    override fun invoke() {}
}
