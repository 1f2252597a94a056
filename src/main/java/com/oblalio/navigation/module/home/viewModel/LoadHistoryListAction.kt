/*
 * Appends all records from the history DAO to the given list and returns addAll's result, or null
 * when getAll returns null.
 */
package com.oblalio.navigation.module.home.viewModel

import com.oblalio.navigation.data.dao.HistoryRecord

class LoadHistoryListAction(
    private val viewModel: SearchResultViewmodel,
    private val records: MutableList<HistoryRecord>
) {
    suspend operator fun invoke(): Boolean? {
        return viewModel.historyDao.getAll()?.let { records.addAll(it) }
    }
}
