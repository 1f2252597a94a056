/*
 * Wraps a no-argument callback so that it can be run as a suspend call.
 */
package com.oblalio.navigation.module.home.viewModel

class InvokeSuccessCallback(private val success: () -> Unit) {
    suspend operator fun invoke() {
        success.invoke()
    }
}
