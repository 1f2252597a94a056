/*
 * Saves the keyword as a history record stamped with the current time, handing HomeRefreshLambda
 * as completion.
 */
package com.oblalio.navigation.module.home

import com.oblalio.navigation.data.dao.HistoryRecord

class SaveRecordAction(
    private val fragment: SearchFragment,
    private val keyword: String,
) : () -> Unit {
    override fun invoke() {
        fragment.getViewModel().saveRecord(HistoryRecord(keyword, System.currentTimeMillis()),
            HomeRefreshLambda)
    }
}
