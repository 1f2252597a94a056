/*
 * Does nothing when invoked; it is the action passed for tab "0".
 */
package com.oblalio.navigation.module.home_tab

data object FirstTabAdAction : () -> Unit {
    override fun invoke() {}
}
