/*
 * Singleton no-op callback available after saving a history record.
 */
package com.oblalio.navigation.module.home

object SaveRecordCallback : () -> Unit {
    override fun invoke() {
    }
}
