/*
 * Wraps a click listener so a click reaches it only when more than 500 ms have passed since the
 * last accepted click. Every click, accepted or dropped, is still reported afterwards to the
 * Sensors Data auto-tracking helper.
 */
package view.click

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class ThrottledClickListener(
    private val callBack: View.OnClickListener
) :
    View.OnClickListener {
    /**
     * Starts at 0, so the first click always passes because the current time is far beyond 500 ms.
     */
    private var lastClickTime = 0L
    // No interval is set, so clicks fall back to 500 ms
    private val intervalMillis: Int? = null

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        val curClickTime = System.currentTimeMillis()
        // The comparison is strict: after an accepted click at 1000 ms, a click at 1500 is dropped
        // and one at 1501 passes.
        val clickOk = curClickTime - lastClickTime > (intervalMillis ?: 500)
        if (clickOk) {
            // Only accepted clicks move the window, so repeated rapid taps cannot keep pushing it
            // forward.
            lastClickTime = curClickTime
            callBack.onClick(v)
        }
//        自动埋点最后调用
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
