/*
 * Deletes the captured history record through the view model's history DAO; it must run inside a
 * coroutine.
 */
package com.oblalio.navigation.module.home.viewModel

import com.oblalio.navigation.data.dao.HistoryRecord

class DeleteHistoryRecordAction(
    private val viewModel: SearchResultViewmodel,
    private val historyRecord: HistoryRecord
) {
    suspend operator fun invoke() {
        viewModel.historyDao.delete(historyRecord)
    }
}
