/*
 * Opens a search-result page for the tapped history keyword, passing the fragment's current
 * location and the text view's current text.
 */
package com.oblalio.navigation.module.huawei

import android.view.View
import android.widget.TextView
import com.oblalio.navigation.module.base.MYBaseFragment
import com.oblalio.navigation.module.home.SearchResultFragment
import com.oblalio.navigation.module.home.viewModel.SearchViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class KeywordClickListener(
    private val fragment: MYBaseFragment<*, SearchViewModel>,
    private val textView: TextView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        SearchResultFragment.SearchLauncher.start(
            fragment,
            fragment.getViewModel().locationInfo!!,
            textView.text.toString(),
            0
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
