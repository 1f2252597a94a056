/*
 * Hands the captured history record list to a success callback, run as a suspend call.
 */
package com.oblalio.navigation.module.home.viewModel

import com.oblalio.navigation.data.dao.HistoryRecord

class NotifySuccessWithList(
    private val success: (List<HistoryRecord>) -> Unit,
    private val list: List<HistoryRecord>
) {
    suspend operator fun invoke() {
        success.invoke(list)
    }
}
