/*
 * Singleton no-op callback for places where a callback is required.
 */
package com.oblalio.navigation.module.home

object EmptyCallback : () -> Unit {
    override fun invoke() {
    }
}
