/*
 * Callback that does nothing, for places needing a () -> Unit action.
 */
package com.oblalio.navigation.module.bus

object BusNoopAction : () -> Unit {
    override fun invoke() {
    }
}
