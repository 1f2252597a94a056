/*
 * Turns a list of history records into keyword chips inside the float layout, with one inflated
 * item per record. Each chip's delete icon gets a HistoryDeleteClickListener and its text gets a
 * KeywordClickListener. Chips are only appended, so callers clear the layout before re-rendering.
 */
package com.oblalio.navigation.module.huawei

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.oblalio.navigation.R
import com.oblalio.navigation.data.dao.HistoryRecord
import com.qmuiteam.qmui.widget.QMUIFloatLayout

class HistoryChipsRenderer(
    private val fragment: SearchHwFragment,
    private val floatLayout: QMUIFloatLayout
) : (List<HistoryRecord>) -> Unit {
    /**
     * An empty list returns without touching the layout, so any chips already there stay.
     */
    override fun invoke(records: List<HistoryRecord>) {
        if (records.isEmpty()) {
            return
        }
        for (record in records) {
            val view = View.inflate(fragment.requireContext(), R.layout.floatlayout_item, null)
            val mKeywordTv = view.findViewById<TextView>(R.id.tv_keyword)!!
            val ivDel = view.findViewById<ImageView>(R.id.iv_del)!!
            mKeywordTv.text = record.name
            floatLayout.addView(view)
            ivDel.setOnClickListener(HistoryDeleteClickListener(floatLayout, view, fragment, record))
            mKeywordTv.setOnClickListener(KeywordClickListener(fragment, mKeywordTv))
        }
    }
}
