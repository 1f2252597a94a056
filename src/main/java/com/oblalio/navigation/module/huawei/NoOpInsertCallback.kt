/*
 * Callback with an empty invoke, for calls that need a no-argument completion.
 */
package com.oblalio.navigation.module.huawei

object NoOpInsertCallback : () -> Unit {
    override fun invoke() {
    }
}
