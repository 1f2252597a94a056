/*
 * Singleton no-op callback passed when deleting a history record.
 */
package com.oblalio.navigation.module.home

object RemoveRecordCallback : () -> Unit {
    override fun invoke() {
    }
}
