/*
 * Removes one search-history chip from the float layout and deletes its record through the search
 * fragment's view model, then reports the click for analytics.
 */
package com.oblalio.navigation.module.home

import android.view.View
import com.oblalio.navigation.data.dao.HistoryRecord
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class HistoryRemoveClickListener(
    val layout: QMUIFloatLayout,
    val itemView: View,
    val owner: SearchFragment,
    val record: HistoryRecord,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The chip disappears at once, because the deletion callback below does nothing and cannot
        // update the view.
        layout.removeView(itemView)
        owner.getViewModel().deleteRecord(record, RemoveRecordCallback)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
