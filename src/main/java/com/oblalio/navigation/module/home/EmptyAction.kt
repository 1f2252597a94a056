/*
 * Singleton no-op action for places where a callback is required.
 */
package com.oblalio.navigation.module.home

object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
