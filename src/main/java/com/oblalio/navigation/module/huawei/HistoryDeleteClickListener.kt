/*
 * Handles a tap on a chip's delete icon. The chip view leaves the layout at once, the record is
 * deleted through the view model with a do-nothing completion, and the click is reported to the
 * analytics auto-track helper.
 */
package com.oblalio.navigation.module.huawei

import android.view.View
import com.oblalio.navigation.data.dao.HistoryRecord
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class HistoryDeleteClickListener(
    private val floatLayout: QMUIFloatLayout,
    private val view: View,
    private val fragment: SearchHwFragment,
    private val record: HistoryRecord
) : View.OnClickListener {
    override fun onClick(v: View?) {
        floatLayout.removeView(view)
        fragment.viewModel.deleteRecord(record, NoOpDeleteCallback)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
