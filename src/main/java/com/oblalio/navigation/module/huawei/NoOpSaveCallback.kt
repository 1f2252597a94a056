/*
 * Save completion whose invoke does nothing, for no-argument completion parameters.
 */
package com.oblalio.navigation.module.huawei

object NoOpSaveCallback : () -> Unit {
    override fun invoke() {
    }
}
