/*
 * Delete completion whose invoke does nothing; HistoryDeleteClickListener passes it to
 * deleteRecord.
 */
package com.oblalio.navigation.module.huawei

object NoOpDeleteCallback : () -> Unit {
    override fun invoke() {
    }
}
