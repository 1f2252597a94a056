/*
 * Shows the search screen, loading the stored history records into floatlayout and, when needed,
 * reverse geocoding the passed location to fill in its city. The view model is built from the
 * fragment arguments parsed by ArgumentsUtil. onViewCreated4 replaces an all-zero location, loads
 * the records through RecordListConsumer, starts the geocode when cityName is missing and may show
 * an interstitial ad. The geocode reply arrives in onRegeocodeSearched, and a SearchRefreshEvent
 * on the main thread reloads the records the same way.
 */
package com.oblalio.navigation.module.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.oblalio.navigation.data.dao.HistoryRecord
import com.oblalio.navigation.databinding.FragmentSearchBinding
import com.oblalio.navigation.module.base.MYBaseFragment
import com.oblalio.navigation.module.home.viewModel.SearchViewModel
import com.oblalio.navigation.util.showInterAdIfNeeded
import event.SearchRefreshEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import params.ArgumentsUtil

class SearchFragment : MYBaseFragment<FragmentSearchBinding, SearchViewModel>(), GeocodeSearch.OnGeocodeSearchListener {

    private val viewModelLazy = viewModel<SearchViewModel> {
        ArgumentsUtil.parse(arguments)
    }

    override fun getViewModel(): SearchViewModel = viewModelLazy.value

    /**
     * 判断该文本是否不在历史记录中
     */
    fun isNewRecord(text: String, list: List<HistoryRecord>): Boolean {
        // Exact, case-sensitive match on name; an empty list always gives true.
        return list.none { it.name == text }
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onViewCreated4(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated4(view, savedInstanceState)
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this

        // Only the exact pair 0.0, 0.0 counts as unset; a location with a single zero coordinate
        // is kept.
        if (viewModel.locationInfo!!.lat == 0.0 && viewModel.locationInfo!!.lng == 0.0) {
            viewModel.locationInfo!!.lat = 39.909187 //北京
            viewModel.locationInfo!!.lng = 116.39745
        }

        // Cleared first so a reload does not stack a second set of record views.
        mViewBinding.floatlayout.removeAllViews()
        viewModel.loadRecords(RecordListConsumer(this, mViewBinding.floatlayout))

        // 防缺失
        if (viewModel.locationInfo!!.cityName.isNullOrEmpty()) {
            // onRegeocodeSearched closes this dialog whether or not the lookup succeeds.
            showTipDialog("加载中...")

            val geocoderSearch = GeocodeSearch(requireContext())
            geocoderSearch.setOnGeocodeSearchListener(this)
            // Looks up the point within a 200-metre radius, using the "autonavi" coordinate type.
            val query = RegeocodeQuery(
                LatLonPoint(
                    viewModel.locationInfo!!.lat,
                    viewModel.locationInfo!!.lng
                ), 200f, "autonavi"
            )
            geocoderSearch.getFromLocationAsyn(query)
        }

        val activity = requireActivity()

        // The action is empty, so nothing runs after the ad.
        showInterAdIfNeeded(
            activity = activity,
            key = "search_inter_ad",
            action = {
            }
        )


    }

    override fun onGeocodeSearched(result: GeocodeResult?, errorCode: Int) {
        //不做处理
    }

    override fun onRegeocodeSearched(result: RegeocodeResult?, errorCode: Int) {
        dismissTipDialog()

        // Only 1000 with a non-null result counts as success; otherwise cityName stays empty,
        // though the dialog is still dismissed above.
        if (errorCode == 1000 && result != null) {
            viewModel.locationInfo!!.cityName = result.regeocodeAddress.city

        }

    }

    /**
     * 刷新回调
     * @param event SearchRefreshEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(event: SearchRefreshEvent) {
        // Same clear-then-load sequence as in onViewCreated4, so a refresh replaces the record
        // views instead of appending to them.
        mViewBinding.floatlayout.removeAllViews()
        viewModel.loadRecords(RecordListConsumer(this, mViewBinding.floatlayout))
    }
}
