package com.oblalio.navigation.module.bus

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.oblalio.navigation.R
import com.oblalio.navigation.data.bean.LocationBean
import com.oblalio.navigation.data.bean.NearbyBusBean
import com.oblalio.navigation.data.net.rtbus.CityList
import com.oblalio.navigation.data.net.rtbus.RtBusLine
import com.oblalio.navigation.data.net.rtbus.ptnear.PtnearList
import com.oblalio.navigation.databinding.FragmentBusPageBinding
import com.oblalio.navigation.databinding.ItemNearbyBusBinding
import com.oblalio.navigation.module.base.MYBaseFragment
import com.oblalio.navigation.module.bus.viewModel.BusPageViewModel
import com.oblalio.navigation.util.PermissionRequester
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.IntentBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtil

/**
 * 公交页: the bus stations around the current location with the lines that stop there, the line
 * search, and the home and company shortcuts.
 */
class BusPageFragment : MYBaseFragment<FragmentBusPageBinding, BusPageViewModel>(),
    PoiSearch.OnPoiSearchListener, BusPageViewModel.BusPageCallback {

    companion object {
        const val ZERO = 0
    }

    private val permissions = arrayListOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    private val viewModelLazy = viewModel<BusPageViewModel>()

    override fun getViewModel(): BusPageViewModel = viewModelLazy.value

    /** The current position, null until located. */
    var latLng: LatLng? = null

    /** The bus API's city that the position lies in. */
    var cityInfo: CityList? = null

    lateinit var query: PoiSearch.Query

    lateinit var poiSearch: PoiSearch

    private var location = LocationBean()

    private var adapter: MyBaseAdapter? = null

    override fun onViewCreated4(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated4(view, savedInstanceState)
        mViewBinding.page = this
        viewModel.callback = this
        adapter = MyBaseAdapter(requireContext(), this)
        // The adapter is attached before permissions are asked, so search results always find a
        // list to fill.
        mViewBinding.nearyStationBusRv.adapter = adapter
        // Locating starts once both location permissions are granted; without them nothing loads.
        PermissionRequester.requestPermissions(
            this, "定位权限", "查询附近公交站需要获取您的位置", permissions, BusNoopAction, BusPageRefreshLambda(this)
        )
    }

    /**
     * Locates the device, then loads the bus cities and searches the stations around it.
     */
    fun requestLocation() {
        viewModel.requestLocation({
            latLng = LatLng(it.latitude, it.longitude)
            // A fix with an empty city keeps the last city name. For the first fix, that is
            // LocationBean's default.
            location = LocationBean(it.city.takeUnless { c -> c.isNullOrEmpty() } ?: location.cityName, it.latitude, it.longitude)
            viewModel.requestCityApi(BusLocationLaunchLambda(this, it))
        }, {
            ToastUtil.show(this, it)
        })
    }

    override fun onCitiesLoaded(cityLists: List<CityList>?) {
        viewModel.cityLists = cityLists
        // This is a substring match: the first city whose name occurs in the located city name
        // wins, so list order decides between overlapping names.
        cityInfo = cityLists?.firstOrNull { !it.city.isNullOrEmpty() && location.cityName.contains(it.city!!) }
        if (cityInfo == null) ToastUtil.show(this, "当前城市暂无公交数据")
    }

    override fun onError() {
        ToastUtil.show(this, "公交城市加载失败")
    }

    /**
     * Each station found lists the lines that pass through it, in the order of the search, each
     * with its next two buses from the line's real-time request.
     */
    override fun onPoiSearched(result: PoiResult?, code: Int) {
        // When there is no result, or no bus city yet, nothing is shown.
        val pois = result?.pois ?: return
        // There is one slot per search hit, and slots fill as each station's lines arrive, in any
        // order. filterNotNull keeps the search order: if only hits 3 and 1 have answered, the
        // list shows hit 1, then hit 3.
        val stations = arrayOfNulls<PtnearList>(pois.size)
        val cityId = cityInfo?.cityid ?: return
        pois.forEachIndexed { i, poi ->
            viewModel.requestStationLines(cityId, poi.title) { lines ->
                stations[i] = PtnearList(poi.title, lines.map {
                    NearbyBusBean(it.bus_linestrid, it.bus_linenum, it.bus_staname, it.bus_stastan, it.bus_endstan, it.bus_staname).also { bus ->
                        viewModel.requestRealTimeBus(cityInfo, bus) { line -> showNearestBuses(bus, line, poi.title) }
                    }
                })
                // Each answer resubmits the whole list built so far.
                adapter?.submitList(stations.filterNotNull())
            }
        }
    }

    /**
     * Fills a line row with the nearest bus and the next one at the station named title (found by
     * name as on the line page), as the line page's panel computes them.
     */
    private fun showNearestBuses(bus: NearbyBusBean, line: RtBusLine, title: String) {
        // This is the 1-based position of the last station whose name occurs in title, or 0 when
        // none does. For stations A, B, C with B in title, it gives 2.
        val current = line.stations.orEmpty().indexOfLast { title.contains(it.bus_staname!!) } + 1
        // A null result leaves the row's bus fields unchanged.
        BusAmapFragment.nearestBuses(line.buses.orEmpty(), current)?.let {
            bus.currentDestStation = it[0]
            bus.currentDestTime = it[1]
            bus.nextDestStation = it[2]
            bus.nextDestTime = it[3]
        }
        // Row fields are changed in place, so the whole list is redrawn instead of diffed.
        adapter?.notifyDataSetChanged()
    }

    override fun onPoiItemSearched(item: PoiItem?, code: Int) {
    }

    /** Opens the line search for the current city. */
    fun toBusLine() {
        // Until a city is matched, this only shows a wait message.
        val city = cityInfo ?: return ToastUtil.show(this, "正在定位，请稍后")
        val params = IntentBuilder(fragment = this)
        params.putExtra(key = "intent_city_list_params", value = city)
        // latLng may still be null here.
        params.putExtra(key = "intent_lu_xian_bus_lng", value = latLng)
        IntentBuilder.start(loadCtx = params, cls = BusLineFragment::class.java)
    }

    /** Home (1) or company (2): guides to the saved address, or lets the user pick one. */
    fun toAddress(type: Int) {
        viewModel.loadAddress(type, BusAddressSelectLambda(this, location))
    }

    /**
     * Expanded, a station shows every line; collapsed, it shows the first line and the names of
     * the others.
     */
    fun setupCollapsedBusList(
        detailRv: RecyclerView,
        namesRv: RecyclerView,
        buslist: List<NearbyBusBean>,
        title: String,
        isExpanded: Boolean
    ) {
        // The detail list is always a prefix of buslist, so a row's position is also its index in
        // buslist for the click listener.
        val details = object : CommonAdapter<NearbyBusBean>(23, ListHelper.getSimpleItemCallback()) {
            override fun getLayoutId(): Int = R.layout.item_nearby_bus_detail

            override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
                super.onBindViewHolder(holder, position)
                holder.itemView.setOnClickListener(BusNearbyStationClickListener(this@BusPageFragment, buslist, position, title))
            }
        }
        detailRv.adapter = details
        // For example, a collapsed station with 3 lines shows 1 detail row and 2 names.
        details.submitList(if (isExpanded) buslist else buslist.take(1))
        val names = object : CommonAdapter<String>(23, ListHelper.getSimpleItemCallback()) {
            override fun getLayoutId(): Int = R.layout.item_nearby_bus_station_name
        }
        namesRv.adapter = names
        namesRv.setOnTouchListener(BusTouchListener())
        // Lines without a station name are left out of the names.
        names.submitList(buslist.drop(1).mapNotNull { it.stationName })
        // The names show only while collapsed, and only with two or more lines.
        namesRv.visibility = if (isExpanded || buslist.size < 2) View.GONE else View.VISIBLE
    }

    /** The nearby stations, each collapsed at first. */
    class MyBaseAdapter(val context: Context, val fragment: BusPageFragment) : CommonAdapter<PtnearList>(23, ListHelper.getSimpleItemCallback()) {
        override fun getLayoutId(): Int = R.layout.item_nearby_bus

        override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
            super.onBindViewHolder(holder, position)
            val binding = holder.binding as ItemNearbyBusBinding
            val item = getItem(position)
            val buslist = item.buslist.orEmpty()
            binding.totalBusTv.text = "${buslist.size}条线路"
            // Rows are recycled, so each bind resets the collapsed state and label; otherwise a
            // reused row would keep another station's state.
            binding.collaspTv.isSelected = false
            binding.collaspTv.text = context.getString(R.string.lu_xian_collasp_text)
            // With a single line there is nothing to expand.
            binding.collaspTv.visibility = if (buslist.size > 1) View.VISIBLE else View.GONE
            fragment.setupCollapsedBusList(binding.nearbyBusCollasp, binding.collaspBusNum, buslist, item.title.toString(), false)
            binding.collaspTv.setOnClickListener(BusCollapseClickListener(holder, this, item))
        }
    }
}
