/*
 * Runs once the search page's stored history has loaded. If the typed keyword is new, it is saved;
 * when five or more records are already stored, the list's last entry is deleted first. In every
 * case it then clears the keyword layout and requests the records again.
 */
package com.oblalio.navigation.module.home

import com.oblalio.navigation.data.dao.HistoryRecord

class SearchHistoryLambda(
    private val fragment: SearchFragment,
    private val keyword: String
) : (List<HistoryRecord>) -> Unit {

    override fun invoke(list: List<HistoryRecord>) {
        // For example, with 5 records and a new keyword, list[4] is deleted and SaveRecordAction
        // runs next; with 3 records the keyword is inserted at once.
        if (list.size >= 5) {
            // 如果已经保存了5条或以上的历史记录
            if (fragment.isNewRecord(keyword, list)) {
                // 且不包含该记录，删除最后1条
                fragment.getViewModel().deleteRecord(list[list.size - 1], SaveRecordAction(fragment, keyword))
            }
        } else {
            // 如果没保存5条历史记录，就直接插入
            if (fragment.isNewRecord(keyword, list)) {
                // 且不包含该记录
                fragment.getViewModel().saveRecord(HistoryRecord(keyword, System.currentTimeMillis()), HomeRefreshLambda)
            }
        }
        // 再次查询历史记录
        val floatLayout = fragment.mViewBinding.floatlayout
        floatLayout.removeAllViews()
        fragment.getViewModel().loadRecords(RecordListConsumer(fragment, floatLayout))
    }
}
