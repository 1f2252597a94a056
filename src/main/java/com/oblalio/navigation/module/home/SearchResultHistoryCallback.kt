/*
 * Decides from the loaded history whether the result page's keyword gets stored, keeping the count
 * near five. For a new keyword with five or more records, the list's last entry is first deleted
 * through the view model's execute, and SearchResultInsertLambda then saves the keyword. With
 * fewer records, the keyword is saved directly and SearchResultRefreshLambda posts the refresh
 * event.
 */
package com.oblalio.navigation.module.home

import com.welsalia.base.coroutine.CoroutineUtils
import com.oblalio.navigation.data.dao.HistoryRecord

class SearchResultHistoryCallback(
    private val fragment: SearchResultFragment,
    private val keyword: String
) : (List<HistoryRecord>) -> Unit {

    override fun invoke(list: List<HistoryRecord>) {
        if (list.size >= 5) {
            if (fragment.isNotInHistory(keyword, list)) {
                // 如果已经保存了5条或以上的历史记录，且不包含该记录，删除最后1条后再插入该记录
                val viewmodel = fragment.viewModel
                val historyRecord = list[list.size - 1]
                val insertAction = SearchResultInsertLambda(fragment, keyword)
                CoroutineUtils.onSuccess(
                    viewmodel.execute { viewmodel.historyDao.delete(historyRecord) }
                ) { insertAction() }
            }
        } else {
            if (fragment.isNotInHistory(keyword, list)) {
                // 如果没保存5条历史记录，就直接插入
                fragment.viewModel.saveRecord(
                    HistoryRecord(keyword, System.currentTimeMillis()),
                    SearchResultRefreshLambda
                )
            }
        }
    }
}
