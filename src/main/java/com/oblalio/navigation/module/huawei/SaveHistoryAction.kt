/*
 * Saves the keyword as a new history record stamped with the current time, with HomeRefreshLambda
 * as completion. SearchHistoryUpdater runs it only after a record is deleted.
 */
package com.oblalio.navigation.module.huawei

import com.oblalio.navigation.data.dao.HistoryRecord
import com.oblalio.navigation.module.home.HomeRefreshLambda

class SaveHistoryAction(
    private val fragment: SearchHwFragment,
    private val keyword: String
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.saveRecord(HistoryRecord(keyword, System.currentTimeMillis()), HomeRefreshLambda)
    }
}
