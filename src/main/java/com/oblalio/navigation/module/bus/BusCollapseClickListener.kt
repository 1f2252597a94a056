/*
 * Toggles one nearby-stop list item between its collapsed and expanded bus lists. The text of
 * collaspTv acts as the state: when it equals the literal in the check the item expands, and any
 * other text collapses it. Each branch sets the label's selected flag and string resource, then
 * asks the fragment to rebuild the list with the matching isExpanded value.
 */
package com.oblalio.navigation.module.bus

import android.text.TextUtils
import android.view.View
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.oblalio.navigation.R
import com.oblalio.navigation.data.net.rtbus.ptnear.PtnearList
import com.oblalio.navigation.databinding.ItemNearbyBusBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class BusCollapseClickListener(
    private val holder: BaseViewHolder<*>,
    private val adapter: BusPageFragment.MyBaseAdapter,
    private val ptnear: PtnearList
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The cast assumes the holder was bound with ItemNearbyBusBinding; any other binding type
        // throws ClassCastException.
        val layoutHolder = holder.binding as ItemNearbyBusBinding
        if (TextUtils.equals(layoutHolder.collaspTv.text.toString(), "展开")) {
            layoutHolder.collaspTv.isSelected = true
            layoutHolder.collaspTv.text = adapter.context.resources.getString(R.string.lu_xian_collasp_text1)
            // A null buslist leaves only the label changed, and the list views are not rebuilt.
            ptnear.buslist?.let { buslist ->
                adapter.fragment.setupCollapsedBusList(
                    layoutHolder.nearbyBusCollasp,
                    layoutHolder.collaspBusNum,
                    buslist,
                    ptnear.title.toString(),
                    isExpanded = true
                )
            }
        } else {
            layoutHolder.collaspTv.isSelected = false
            layoutHolder.collaspTv.text = adapter.context.resources.getString(R.string.lu_xian_collasp_text)
            ptnear.buslist?.let { buslist ->
                adapter.fragment.setupCollapsedBusList(
                    layoutHolder.nearbyBusCollasp,
                    layoutHolder.collaspBusNum,
                    buslist,
                    ptnear.title.toString(),
                    isExpanded = false
                )
            }
        }
        // Runs after either branch, so every click is reported to analytics.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
