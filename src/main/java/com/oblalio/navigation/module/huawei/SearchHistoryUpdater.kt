/*
 * Takes the current history, stores a newly searched keyword, then redraws the chips. With five or
 * more records and a new keyword, the last record is deleted first and SaveHistoryAction saves the
 * keyword from the delete's completion, so the save waits for the delete. With fewer records the
 * keyword is saved directly. A keyword already in history is not stored again.
 */
package com.oblalio.navigation.module.huawei

import com.oblalio.navigation.data.dao.HistoryRecord
import com.oblalio.navigation.module.home.HomeRefreshLambda

class SearchHistoryUpdater(
    private val fragment: SearchHwFragment,
    private val keyword: String
) : (List<HistoryRecord>) -> Unit {
    override fun invoke(records: List<HistoryRecord>) {
        if (records.size >= 5) {
            // History is full: delete the last record, then save the new keyword
            if (fragment.isNotInHistory(keyword, records)) {
                val recordToDelete = records[records.size - 1]
                fragment.viewModel.deleteRecord(
                    recordToDelete, SaveHistoryAction(
                        fragment, keyword
                    )
                )
            }
        } else {
            if (fragment.isNotInHistory(keyword, records)) {
                fragment.viewModel.saveRecord(
                    HistoryRecord(
                        keyword,
                        System.currentTimeMillis()
                    ), HomeRefreshLambda
                )
            }
        }

        // Clearing before the reload keeps HistoryChipsRenderer, which only appends, from
        // duplicating chips. The reload is requested right away, not from the save or delete
        // callbacks.
        val floatLayout = fragment.mViewBinding.floatlayout
        floatLayout.removeAllViews()
        fragment.viewModel.loadRecords(object : (List<HistoryRecord>) -> Unit {
            override fun invoke(records: List<HistoryRecord>) {
                val renderer = HistoryChipsRenderer(fragment, floatLayout)
                renderer(records)
            }
        })
    }
}
