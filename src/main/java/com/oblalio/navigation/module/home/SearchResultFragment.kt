/*
 * Shows the POI search results for a keyword, sorted by straight-line distance from the stored
 * location. The keyword and location come from the view model, which receives the fragment
 * arguments set by SearchLauncher. When the view model's type is 0, the fragment runs one
 * asynchronous search. The listener then builds AddressBean rows, sorts them, records the keyword
 * in history if it is new, and submits the rows to the adapter. Tapping a row opens MapActivity
 * and finishes the current activity.
 */
package com.oblalio.navigation.module.home

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.util.IntentStarter
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.oblalio.navigation.BR
import com.oblalio.navigation.R
import com.oblalio.navigation.data.bean.AddressBean
import com.oblalio.navigation.data.bean.LocationBean
import com.oblalio.navigation.data.dao.HistoryRecord
import com.oblalio.navigation.databinding.FragmentSearchResultBinding
import com.oblalio.navigation.databinding.ItemAddressBinding
import com.oblalio.navigation.module.base.MYBaseListFragment
import com.oblalio.navigation.module.home.viewModel.SearchResultViewmodel
import com.oblalio.navigation.util.showInterAdIfNeeded
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SearchResultFragment :
    MYBaseListFragment<FragmentSearchResultBinding, SearchResultViewmodel, AddressBean>() {

    /**
     * Koin builds the view model lazily and hands it the arguments bundle, so the view model is
     * only resolved when getViewModel is first called.
     */
    private val viewModelLazy = viewModel<SearchResultViewmodel> { parametersOf(arguments) }

    /**
     * Copied from the view model in initView; the adapter uses it for highlighting and the
     * listener uses it for history.
     */
    var keyword = ""

    override fun getViewModel(): SearchResultViewmodel = viewModelLazy.value

    /**
     * Only the first page of results is requested, so paging is disabled.
     */
    override fun getLoadMoreType(): LoadMoreType {
        return LoadMoreType.NONE
    }

    override fun getAdapter(): CommonAdapter<AddressBean> {
        return mAdapter
    }

    private val mAdapter =
        object : CommonAdapter<AddressBean>(BR.item, ListHelper.getSimpleItemCallback()) {
            override fun getLayoutId(): Int = R.layout.item_address

            override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
                val binding = holder.binding as ItemAddressBinding
                val item = getItem(position)
                // Only the first occurrence is coloured; for example, keyword "Park" in "Central
                // Park Park" spans indices 8 to 12. An empty keyword gives a zero-length span.
                if (item.address.contains(keyword)) {
                    val start = item.address.indexOf(keyword)
                    val last = start + keyword.length
                    val style = SpannableString(item.address)
                    style.setSpan(
                        ForegroundColorSpan(Color.parseColor("#2954FA")),
                        start,
                        last,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                    binding.tvAddress.text = style
                } else {
                    binding.tvAddress.text = item.address
                }
                binding.tvKm.text = item.distanceStr
                // The guide icon appears only for type 0, the same type that triggers the search.
                if (getViewModel().type == 0) {
                    binding.ivGuide.visibility = View.VISIBLE
                } else {
                    binding.ivGuide.visibility = View.GONE
                }
                // Finishing the hosting activity after launching the map means back navigation
                // does not return to this result list.
                binding.root.setOnClickListener {
                    requireActivity().run {
                        MapActivity.MapLauncher().start(this,
                            item,
                            getViewModel().type,
                            getViewModel().locationInfo)
                        finish()
                    }
                }
            }
        }

    override fun onItemClick(itemView: View, view: View, item: AddressBean, position: Int) {
        // Item clicks are handled by the root view listener set in the adapter.
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        getBinding().page = this
        getBinding().lifecycleOwner = this
        // Throws if the view model's keyword is null.
        getBinding().etKeyword.setText(getViewModel().keyword)
        keyword = getViewModel().keyword!!
        getViewModel().loadHistory()
        // Also requires a non-null locationInfo; for other types no search is started here.
        if (getViewModel().type == 0) {
            searchPois(getViewModel().keyword!!, getViewModel().locationInfo!!.cityName)
        }
        // Uses a no-op dismiss action, so nothing happens here after the ad closes.
        showInterAdIfNeeded(requireActivity(), "search_result_inter_ad", AdDismissAction)
    }

    companion object SearchLauncher {
        const val DEFAULT_VALUE = 0

        /**
         * The extra keys here are how the values travel into the arguments bundle the view model
         * receives.
         */
        fun start(
            any: BaseVMFragment<*, *>,
            locationBean: LocationBean,
            keyWord: String,
            addressType: Int,
        ) {
            val starter = IntentStarter(any)
            starter.with("locationInfo", locationBean)
            starter.with("keyword", keyWord)
            starter.with("addressType", addressType)
            starter.startFragment(SearchResultFragment::class.java)
        }
    }

    /**
     * 根据关键字搜索POI 接口的使用
     */
    fun searchPois(query: String, city: String) {
        // The dialog stays up until either listener callback dismisses it.
        showSearchingDialog("搜索中...")
        val poiQuery = PoiSearch.Query(query, "", city)
        // One page of 30 results, starting at page 0.
        poiQuery.pageSize = 30
        poiQuery.pageNum = DEFAULT_VALUE
        val poiSearch = PoiSearch(requireContext(), poiQuery)
        poiSearch.searchPOIAsyn()
        poiSearch.setOnPoiSearchListener(poiSearchListener)
    }

    private val poiSearchListener: PoiSearch.OnPoiSearchListener =
        object : PoiSearch.OnPoiSearchListener {
            override fun onPoiSearched(poiResult: PoiResult?, rCode: Int) {
                // Both callbacks dismiss the dialog first, so it closes even when the result is
                // null.
                if (tipDialog != null && tipDialog!!.isShowing) {
                    tipDialog!!.dismiss()
                }
                // A null result leaves the adapter's current list unchanged; rCode is not checked.
                if (poiResult != null) {
                    val pois = poiResult.pois
                    val list: MutableList<AddressBean> = ArrayList()
                    for (item in pois) {
                        val km: Int
                        val kmString =
                            if (getViewModel().locationInfo!!.lat != 0.0 && getViewModel().locationInfo!!.lng != 0.0) {
                                km = (AMapUtils.calculateLineDistance(LatLng(getViewModel().locationInfo!!.lat,
                                    getViewModel().locationInfo!!.lng),
                                    LatLng(item.latLonPoint.latitude,
                                        item.latLonPoint.longitude)) / 1000).toInt()
                                "${km}公里"
                            } else {
                                km = 0
                                ""
                            }
                        // The address concatenates city, district, snippet and title, and this is
                        // the text the adapter searches for the keyword.
                        list.add(AddressBean(item.title,
                            item.cityName + item.adName + item.snippet + item.title,
                            km,
                            kmString,
                            item.latLonPoint.latitude,
                            item.latLonPoint.longitude,
                            getViewModel().locationInfo!!.lat,
                            getViewModel().locationInfo!!.lng))
                    }
                    // The sort is stable, so rows with equal distance, such as all zeros when no
                    // location is known, keep the order the search returned.
                    if (list.isNotEmpty() && list.size > 1) {
                        list.sortWith(DistanceComparator())
                    }
                    if (getViewModel().type == 0) {
                        // Store the keyword in the search history unless it is already there.
                        val searchKeyword = keyword
                        getViewModel().queryHistoryList {
                            // A new record is saved only when no existing record has exactly the
                            // same name; after saving, the history is reloaded.
                            if (it.isEmpty() || (it.isNotEmpty() && isNotInHistory(searchKeyword,
                                    it))
                            ) {
                                getViewModel().saveRecord(
                                    HistoryRecord(searchKeyword, System.currentTimeMillis())
                                ) {
                                    getViewModel().loadHistory()
                                }
                            }
                        }

                    }
                    // This replaces the adapter list even when the new list is empty.
                    mAdapter.submitList(list)
                }
            }

            override fun onPoiItemSearched(poiItem: PoiItem?, rCode: Int) {
                if (tipDialog != null && tipDialog!!.isShowing) {
                    tipDialog!!.dismiss()
                }
            }
        }

    /**
     * Uses exact, case-sensitive equality and returns false at the first match.
     */
    fun isNotInHistory(keyword: String, historyList: List<HistoryRecord>): Boolean {
        if (historyList.isEmpty()) {
            return true
        }
        historyList.forEach {
            if (keyword == it.name) {
                return false
            }
        }
        return true
    }

}
