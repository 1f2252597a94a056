/*
 * Saves the keyword with the current time in milliseconds, then lets HomeRefreshLambda post the
 * search refresh event.
 */
package com.oblalio.navigation.module.home

import com.oblalio.navigation.data.dao.HistoryRecord

class SearchResultInsertLambda(
    private val fragment: SearchResultFragment,
    private val keyword: String
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.saveRecord(HistoryRecord(keyword, System.currentTimeMillis()), HomeRefreshLambda)
    }
}
