/*
 * Builds the search-history chips by inflating one item view per record and appending it to the
 * given float layout. Each chip shows the record's name. Its remove icon gets a
 * HistoryRemoveClickListener tied to that exact view and record. Its text gets a
 * KeywordClickListener.
 */
package com.oblalio.navigation.module.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.oblalio.navigation.R
import com.oblalio.navigation.data.dao.HistoryRecord
import com.oblalio.navigation.module.huawei.KeywordClickListener
import com.qmuiteam.qmui.widget.QMUIFloatLayout

class RecordListConsumer(
    private val fragment: SearchFragment,
    private val floatLayout: QMUIFloatLayout,
) : (List<HistoryRecord>) -> Unit {
    override fun invoke(list: List<HistoryRecord>) {
        // An empty list adds nothing, and views already in the layout are kept in every case, so
        // clearing before a reload falls to the caller.
        if (list.isNotEmpty()) {
            list.forEach {
                run {
                    val view = View.inflate(fragment.requireContext(),
                        R.layout.item_history_record,
                        null)
                    // The non-null assertions throw if the inflated layout lacks these ids.
                    val tv = view.findViewById<TextView>(R.id.tvKeyword)!!
                    val ivRemove = view.findViewById<ImageView>(R.id.ivRemove)!!
                    tv.text = it.name
                    floatLayout.addView(view)
                    ivRemove.setOnClickListener(HistoryRemoveClickListener(floatLayout,
                        view,
                        fragment,
                        it))
                    tv.setOnClickListener(KeywordClickListener(fragment, tv))
                }
            }
        }
    }
}
