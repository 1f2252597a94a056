/*
 * Lists places near the user that match a keyword. initView copies the keyword and starts the view
 * model's load. When the view model's type is 0, it also runs an HMS Site nearby search around the
 * view model's location. NearbySearchListener turns the returned sites into AddressBean rows and
 * submits them to the adapter. The adapter's binding colours the keyword within each address and
 * shows the guide icon only for type 0. The companion's launch opens the page with a location, a
 * keyword and an address type of 0.
 */
package com.oblalio.navigation.module.huawei

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.util.IntentStarter
import com.huawei.hms.site.api.SearchResultListener
import com.huawei.hms.site.api.SearchService
import com.huawei.hms.site.api.SearchServiceFactory
import com.huawei.hms.site.api.model.Coordinate
import com.huawei.hms.site.api.model.NearbySearchRequest
import com.huawei.hms.site.api.model.NearbySearchResponse
import com.huawei.hms.site.api.model.SearchStatus
import com.oblalio.navigation.BR
import com.oblalio.navigation.R
import com.oblalio.navigation.data.bean.AddressBean
import com.oblalio.navigation.data.bean.LocationBean
import com.oblalio.navigation.databinding.FragmentHwSearchResultBinding
import com.oblalio.navigation.databinding.ItemAddressBinding
import com.oblalio.navigation.module.base.MYBaseListFragment
import com.oblalio.navigation.module.home.viewModel.SearchResultViewmodel
import com.oblalio.navigation.util.showInterAdIfNeeded
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class SearchHwResultFragment : MYBaseListFragment<FragmentHwSearchResultBinding, SearchResultViewmodel, AddressBean>() {
    /**
     * Copied from the view model in initView. Row binding uses it to find the span to colour, so
     * it has to be set before rows are bound.
     */
    var keyword = ""
    /**
     * Koin builds the view model with this fragment's arguments bundle as its parameter.
     */
    private val viewModelLazy = viewModel<SearchResultViewmodel>(parameters = { parametersOf(arguments) })

    override fun getViewModel(): SearchResultViewmodel = viewModelLazy.value
    /**
     * No paging: the search only ever asks for its first page.
     */
    override fun getLoadMoreType(): LoadMoreType = LoadMoreType.NONE

    override fun getAdapter(): CommonAdapter<AddressBean> = mAdapter

    private val mAdapter = object :
        CommonAdapter<AddressBean>(BR.vm, BR.item, diffCallback = ListHelper.getSimpleItemCallback()) {
        override fun getLayoutId() = R.layout.item_address

        override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
            val binding: ItemAddressBinding = holder.dataBinding as ItemAddressBinding
            val info = getItem(position)
            // Highlight the searched keyword inside the address
            if (info.address.contains(keyword)) {
                val start: Int = info.address.indexOf(keyword)
                val end: Int = start + keyword.length
                val style = SpannableString(info.address)
                style.setSpan(
                    ForegroundColorSpan(Color.parseColor("#2954FA")),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvAddress.text = style
            } else {
                binding.tvAddress.text = info.address
            }
            binding.tvKm.text = info.distanceStr
            // This is the same type value that decides in initView whether a nearby search runs.
            if (getViewModel().type == 0) {
                binding.ivGuide.visibility = View.VISIBLE
            } else {
                binding.ivGuide.visibility = View.GONE
            }

            binding.root.setOnClickListener(SearchHwResultClickListener(this@SearchHwResultFragment, info))
        }
    }

    /**
     * Shows a searching dialog, which the listener dismisses on result or on error, then sends one
     * nearby request. locationInfo must already be set or the unwrap throws.
     */
    fun searchNearby(query: String, cityName: String?) {
        showSearchingDialog("搜索中...")
        var apiKey: String? = null
        try {
            apiKey = URLEncoder.encode(
                "YOUR_HMS_API_KEY",
                "utf-8",
            )
        } catch (e: UnsupportedEncodingException) {
        }
        val searchService: SearchService = SearchServiceFactory.create(
            requireContext(),
            apiKey,
        )
        val request = NearbySearchRequest()
        request.location = Coordinate(
            viewModel.locationInfo!!.lat,
            viewModel.locationInfo!!.lng,
        )
        request.query = query // 搜索关键字
        request.radius = 5000 // 搜索半径

        request.language = "zh-rCN" // 搜索语言
        request.pageIndex = 1 // 请求第一页
        // With a single page of 20 and no load-more, at most 20 sites reach the list.
        request.pageSize = 20 // 搜索结果分页中，每页的搜索结果数
        request.isStrictBounds = false // 是否严格按照搜索半径搜索

        // The answer arrives later on NearbySearchListener, which fills the adapter.
        searchService.nearbySearch(request, NearbySearchListener())
    }

    /**
     * Empty or failed responses return early. Matched sites become the list's rows, in the order
     * the search gives them.
     */
    inner class NearbySearchListener : SearchResultListener<NearbySearchResponse?> {
        override fun onSearchResult(results: NearbySearchResponse?) {
            // Dismissed before the checks so the dialog also closes on an empty response.
            tipDialog?.dismiss()
            if (results == null || results.totalCount <= 0) {
                return
            }
            val sites = results.sites
            if (sites == null || sites.size == 0) {
                return
            }
            val list = ArrayList<AddressBean>()
            for (site in sites) {
                val siteId = site.siteId
                val name = site.name
                // The distance in metres is truncated to whole kilometres: 4800 gives 4 and "4公里",
                // and anything under 1000 gives 0.
                val km = (site.distance / 1000).toInt()
                // The address is formatAddress followed by the name, and this combined text is
                // what the row highlights. Both the site's and the user's coordinates are kept.
                list.add(AddressBean(name, site.formatAddress + name, km, "${km}公里", site.location.lat, site.location.lng,
                    getViewModel().locationInfo!!.lat, getViewModel().locationInfo!!.lng))
            }
            // Handed on after the view model's first load, which would otherwise empty the list again.
            getViewModel().execute { list }.onSuccess { mAdapter.submitList(it) }
        }

        /**
         * Closes the dialog and leaves the list as it was.
         */
        override fun onSearchError(status: SearchStatus) {
            tipDialog?.dismiss()
            status.errorCode
            status.errorMessage
        }
    }

    /**
     * viewModel.keyword is force-unwrapped, so a page opened without a keyword throws here.
     * loadData runs before the nearby search is started.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this
        mViewBinding.etKeyword.setText(viewModel.keyword)
        keyword = viewModel.keyword!!

        viewModel.loadData()

        // For any other type, no nearby search is started here.
        if (viewModel.type == 0) {
            searchNearby(viewModel.keyword!!, viewModel.locationInfo!!.cityName)
        }

        // Asks for the interstitial ad under the search-result placement key, with a callback that
        // does nothing.
        showInterAdIfNeeded(
            requireActivity(),
            PRE_SEARCH_RESULT,
            NoOpAdCallback,
        )
    }

    object NoOpAdCallback : () -> Unit {
        override fun invoke() {
        }
    }

    /**
     * Row taps go through the listener set in onBindViewHolder, so this override does nothing.
     */
    override fun onItemClick(itemView: View, view: View, item: AddressBean, position: Int) {
    }

    companion object SearchResultLauncher {
        private const val PRE_SEARCH_RESULT = "search_result_inter_ad"

        /**
         * Opens this page from SearchHwFragment with the location and keyword, and with
         * addressType fixed at 0.
         */
        fun launch(any: SearchHwFragment, locationBean: LocationBean, keyWord: String) {
            val starter = IntentStarter(any)
            starter.with("locationInfo", locationBean)
            starter.with("keyword", keyWord)
            starter.with("addressType", 0)
            starter.startFragment(SearchHwResultFragment::class.java)
        }
    }
}
