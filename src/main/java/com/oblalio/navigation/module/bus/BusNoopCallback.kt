/*
 * Empty () -> Unit callback; invoking it has no effect at all.
 */
package com.oblalio.navigation.module.bus

object BusNoopCallback : () -> Unit {
    override fun invoke() {
    }
}
