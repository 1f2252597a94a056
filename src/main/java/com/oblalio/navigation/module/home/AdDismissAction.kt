/*
 * Singleton no-op action, passed where an ad-dismiss callback is required.
 */
package com.oblalio.navigation.module.home

object AdDismissAction : () -> Unit {
    override fun invoke() {
    }
}
