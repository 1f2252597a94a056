/*
 * Shows one bus line's live state: station markers on an AMap map, a horizontal strip of stations
 * and a panel with the nearest two buses. onActivityCreated registers the fragment as the view
 * model's BusLoadListener, binds the layout, sets up the map and starts one of two loads, chosen
 * by whether nearbyBus is set. The result comes back through onRealTimeBus or onError.
 * onRealTimeBus works out the user's 1-based station index, either by station name or by position,
 * and hands it to requestStationWithBus and to showNearestBuses, which relies on the static
 * nearestBuses. The lifecycle overrides forward to the MapView, which is only assigned in
 * onActivityCreated.
 */
package com.oblalio.navigation.module.bus

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.util.IntentBuilder
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.oblalio.navigation.R
import com.oblalio.navigation.data.net.rtbus.BusesRes
import com.oblalio.navigation.data.net.rtbus.CityList
import com.oblalio.navigation.data.net.rtbus.RtBus
import com.oblalio.navigation.data.net.rtbus.StationsRes
import com.oblalio.navigation.data.net.rtbus.luxian.LuXianBusRes
import com.oblalio.navigation.databinding.FragmentBusBinding
import com.oblalio.navigation.databinding.ItemBusStationBinding
import com.oblalio.navigation.module.base.MYBaseFragment
import com.oblalio.navigation.module.bus.viewModel.BusAmapViewModel
import com.oblalio.navigation.util.DecimalUtils
import com.oblalio.navigation.util.LocationHelper
import com.oblalio.navigation.widget.WrapWidthRecyclerView
import geo.LatLngUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import bus.marker.BusStationMarkerOverlay
import toast.ToastUtil
import statusbar.WindowUtil
import java.util.Collections
import java.util.Random

/**
 * Acts as the view model's load listener and as the map's camera listener; the station index
 * passed between its methods is 1-based, and 0 means no station was found.
 */
class BusAmapFragment : MYBaseFragment<FragmentBusBinding, BusAmapViewModel>(),
    BusAmapViewModel.BusLoadListener, AMap.OnCameraChangeListener {

    companion object {
        const val INITIAL_INDEX = 0

        /**
         * Opens the real-time map for a searched line, with the city and the current position.
         */
        fun openBusAmapFragment(fragment: BusLineFragment, bus: LuXianBusRes, cityList: CityList, latLng: LatLng) {
            // Passes the line, the city list and the position under three extra keys with request
            // code 1101, then starts this fragment through IntentBuilder.
            val params = IntentBuilder(fragment = fragment)
            params.requestCode = 1101
            params.putExtra(key = "intent_out_rt_bus", value = bus)
            params.putExtra(key = "intent_city_list_params", value = cityList)
            params.putExtra(key = "intent_lu_xian_bus_lng", value = latLng)
            IntentBuilder.start(loadCtx = params, cls = BusAmapFragment::class.java)
        }

        /**
         * 从返回的bus汽车对象中搜索离我当前站点近的车辆: of the buses that have not passed the 1-based
         * station currentIntDisStat, the nearest and the next one as [stations, minutes, stations,
         * minutes], 0 and 0 for a bus that is not there; null when every bus has passed.
         */
        fun nearestBuses(buses: List<BusesRes>, currentIntDisStat: Int): IntArray? {
            // The factor is drawn once per call, so both minute values of one result share it, and
            // each refresh produces new minutes.
            val randomPercentage = (Random().nextDouble() * 2 + 1) // 随机生成 1-3 之间的数
            // A bus is kept only if its dis_stat is at or below the current station's 1-based index.
            // When no station matched, currentIntDisStat stays 0 and only buses with dis_stat <= 0 survive.
            val nextInts = buses.filter { currentIntDisStat >= it.dis_stat!! } // 小于站点总数的临时暂存list
            // Null means no bus is left at or before the station. Otherwise, take station 5 with
            // buses at dis_stat 2, 4 and 7: the filter keeps 2 and 4, the sort gives 4 then 2, and
            // the map gives [1, 3, 0]. take(2) keeps [1, 3], and with a factor of 2.0 the result
            // is [1, 2, 3, 6]. A lone bus at 4 gives [1, 0], so the result ends in 0 and 0.
            if (nextInts.isEmpty()) return null
            // 对nextInts进行降序排序: the highest dis_stat is the nearest bus; a lone bus has no next (0).
            val surplus = nextInts.sortedWith(Collections.reverseOrder(DisStatAscComparator()))
                .map { currentIntDisStat - it.dis_stat!! } + 0
            // 到达时差: the stations times randomPercentage, 结果四舍五入
            return surplus.take(2)
                .flatMap { listOf(it, Math.round(DecimalUtils.multiplyRounded(it, randomPercentage)).toInt()) }.toIntArray()
        }
    }

    /**
     * Assigned in onActivityCreated; the lifecycle overrides dereference it with !!, so they must
     * not run before that.
     */
    private var mapView: MapView? = null
    /**
     * Fetched from mapView only while null, so a repeated onActivityCreated keeps the first map
     * object.
     */
    private var aMap: AMap? = null
    var defaultZoom = 10f
    /**
     * Holds other_lineid from the last result's lineinfo, and becomes null when lineinfo is
     * absent.
     */
    private var otherLineId: String? = null

    /**
     * Koin builds it with the fragment's arguments bundle as its parameter.
     */
    val mViewModel: BusAmapViewModel by viewModel { parametersOf(arguments) }

    override fun getViewModel(): BusAmapViewModel = mViewModel

    private var locationHelper: LocationHelper? = null

    private var myLocationStyle: MyLocationStyle? = null

    /**
     * A null bus changes nothing. A non-null bus first clears the map, so markers from an earlier
     * result go, then draws its station overlay and zooms to fit it. The method continues past
     * that only when returl_list is present.
     */
    override fun onRealTimeBus(bus: RtBus?) {
        var currentIntDisStat = 0

        if (bus != null) {
            aMap!!.clear()
            val bso = BusStationMarkerOverlay(aMap, bus)
            bso.addToMap()
            bso.zoomToSpan()
        }
        if (bus?.returl_list != null) {
            // lineinfo 拼出另外一个的线路id
            val lineinfo = bus.returl_list!!.lineinfo
            otherLineId = lineinfo?.other_lineid
            // With a chosen nearby station, the current station is found by name. Without one, it
            // is found by comparing each station's coordinates with mViewModel.location.
            if (mViewModel.nearbyBus != null) {
                if (bus.returl_list?.stations != null && bus.returl_list?.stations!!.size > 0) {
                    //当搜索到车站信息时
                    for (i in bus.returl_list?.stations!!.indices) {
                        // A station matches when its name is a substring of mcurrentStationName.
                        // The loop does not break, so the last matching station wins, and a match
                        // at index 2 gives 3. bus_staname must be non-null for every station.
                        if (mViewModel.mcurrentStationName.contains(bus.returl_list?.stations!![i].bus_staname!!)) currentIntDisStat =
                            i + 1
                    }
                    // The strip is built even when no station matched; in that case
                    // currentIntDisStat is 0 and nothing is highlighted.
                    bus.returl_list!!.stations?.let {
                        requestStationWithBus(
                            mViewBinding.busStationsRv,
                            it,
                            currentIntDisStat
                        )
                    }
                } else {
                    ToastUtil.show(this, "查询不到车站信息")
                }
                if (bus.returl_list?.buses != null && bus.returl_list?.buses!!.size > 0) {
                    /** 这里需要查找距离我的站点最近的车 */
                    mViewBinding.busView.setBusesRes(bus.returl_list!!.buses)

                    showNearestBuses(bus.returl_list!!.buses!!, currentIntDisStat)
                } else {
                    ToastUtil.show(this, "查询不到车辆信息")
                    // Passes null to the bus view rather than keeping the earlier list.
                    mViewBinding.busView.setBusesRes(null)
                }
            } else { //当没有选站点线路时的分支
                if (bus.returl_list?.stations != null && bus.returl_list?.stations!!.size > 0) {
                    //当搜索到车站信息时
                    for (i in bus.returl_list?.stations!!.indices) {
                        // lng_lat holds longitude then latitude separated by ';', while LatLng
                        // takes latitude first, hence the swapped order below. A value without ';'
                        // throws on index 1.
                        val longitude =
                            bus.returl_list?.stations!![i].lng_lat!!.split(";")[0].toDouble()
                        val latitude =
                            bus.returl_list?.stations!![i].lng_lat!!.split(";")[1].toDouble()
                        // Proximity levels 0 and 1 both count as being at this station. Without a
                        // location, no station matches and currentIntDisStat stays 0.
                        val latLng = LatLng(latitude, longitude)
                        // 我的站点，返回的地址数据，两点对比返回的站点
                        /** 通过纬度值计算搜索出来的站点，和我所在站点经纬度差值，如果两点之间的距离很小，那么显示在屏幕上，即是我所在站点 */
                        if (mViewModel.location != null
                            && (LatLngUtil.proximityLevel(mViewModel.location, latLng) == 0
                                    || LatLngUtil.proximityLevel(mViewModel.location, latLng) == 1)
                        ) {
                            // Each station within range overwrites both the label and the index,
                            // so the last one in line order wins. When nothing matches, the label
                            // stays as it was.
                            if (bus.returl_list?.stations!![i].bus_staname == null || bus.returl_list?.stations!![i].bus_staname!!.length == 0) {
                                mViewBinding.busCurrentStation.text = "当前站点:未定位到"
                            } else {
                                mViewBinding.busCurrentStation.text =
                                    "当前站点:" + bus.returl_list?.stations!![i].bus_staname
                            }
                            currentIntDisStat = i + 1
                        }
                    }
                    bus.returl_list!!.stations?.let {
                        requestStationWithBus(
                            mViewBinding.busStationsRv,
                            it,
                            currentIntDisStat
                        )
                    }
                } else {
                    ToastUtil.show(this, "查询不到车站信息")
                }
                if (bus.returl_list?.buses != null && bus.returl_list?.buses!!.size > 0) {
                    /** 这里需要查找距离我的站点最近的车 */
                    mViewBinding.busView.setBusesRes(bus.returl_list!!.buses)

                    showNearestBuses(bus.returl_list!!.buses!!, currentIntDisStat)
                } else {
                    ToastUtil.show(this, "查询不到车辆信息")
                    mViewBinding.busView.setBusesRes(null)
                }
            }
        }
    }

    /** Shows the nearest bus and the next one on the panel. */
    private fun showNearestBuses(buses: List<BusesRes>, currentIntDisStat: Int) {
        // Destructures the four ints. When every bus has passed, the toast is shown and all four
        // values become 0.
        val (surplusStation, time, surplusStationLast, timeMax) = nearestBuses(buses, currentIntDisStat)
            ?: IntArray(4).also { ToastUtil.show(this, "车辆已过站!") }
        // These are the panel's minute values: the nearest bus first, the next bus second.
        mViewModel.indexLiveData.value = time
        mViewModel.countLiveData.value = timeMax
        // Despite their names, timeLiveData and distanceLiveData carry the two station counts.
        mViewModel.timeLiveData.value = surplusStation.toString()
        mViewModel.distanceLiveData.value = surplusStationLast.toString()
    }

    override fun onError(errorMsg: String?) {
        // java.lang.String.valueOf turns a null message into the text "null".
        ToastUtil.show(this, java.lang.String.valueOf(errorMsg))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        WindowUtil.setupWindow(getActivity())
        WindowUtil.setupStatusBar(getActivity())
        // Set before the load calls below, so the result callback reaches this fragment.
        mViewModel.busLoadListener = this

        mViewBinding.setPage(this)

        mViewBinding.setViewModel(mViewModel)

        mViewBinding.setLifecycleOwner(this)

        mapView = mViewBinding.map
        if (aMap == null) {
            aMap = mapView!!.map
        }

        // Passes the saved bundle so the map can restore what onSaveInstanceState wrote into it.
        mapView!!.onCreate(savedInstanceState) // 此方法必须重写
        aMap?.uiSettings?.isZoomControlsEnabled = false
        aMap?.uiSettings?.setLogoBottomMargin(-100)
        aMap?.addOnCameraChangeListener(this)

        // 如果没有选择站点，只进行了搜索，用经纬度搜索可能的站点列表
        if (mViewModel.nearbyBus == null) {
            // Only one of the two loads runs. onRealTimeBus later branches on the same nearbyBus
            // check to choose how it finds the current station.
            mViewModel.loadRealTimeBus()
        } else {
            // 如果选择了附近的站点,通过站点列表
            mViewModel.loadFromNearByToRealTimeBus()
        }
    }

    override fun onCameraChange(p0: CameraPosition?) {
    }

    override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
        if (cameraPosition != null) {
            val zoom = cameraPosition.zoom
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView!!.onDestroy()
        /**
         * 方法必须重写
         * 在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
         */
        locationHelper?.let { helper ->
            synchronized(helper.lock) {
                // Under helper.lock, background location is turned off and location is stopped,
                // but only if the client has started. Destruction of the client follows under a
                // separate acquisition of the same lock.
                val client = helper.locationClient
                if (client != null && client.isStarted) {
                    client.disableBackgroundLocation(true)
                    client.stopLocation() // 停止定位
                }
            }
        }
        locationHelper?.let { helper ->
            synchronized(helper.lock) {
                helper.locationClient?.onDestroy()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        mapView!!.onPause()

        /**
         * 方法必须重写
         * 在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
         */
    }

    override fun onResume() {
        super.onResume()
        mapView!!.onResume()

        /**
         * 方法必须重写
         * 在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
         */
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView!!.onSaveInstanceState(outState)

        /**
         * 方法必须重写
         * 在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
         */
    }

    fun requestStationWithBus(
        recyclerView: WrapWidthRecyclerView,
        list: List<StationsRes>,
        currentStation: Int
    ) {
        // A new layout manager and a new adapter are made on every call, so each result replaces
        // the whole strip.
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        recyclerView.layoutManager = linearLayoutManager
        val adapter = object : CommonAdapter<StationsRes>(23, ListHelper.getSimpleItemCallback()) {
            override fun getLayoutId(): Int {
                return R.layout.item_bus_station
            }

            override fun onBindViewHolder(
                holder: BaseViewHolder<ViewDataBinding>,
                position: Int
            ) {
                super.onBindViewHolder(holder, position)
                // currentStation is 1-based and position is 0-based, hence position + 1. With
                // currentStation 0, no item is highlighted.
                val mItemBusStationBinding = holder.binding as ItemBusStationBinding
                /**
                 * 判断当前站点集合的index与刷新的集合比较，如果到站，更变样式
                 */
                if (currentStation == position + 1) {
                    mItemBusStationBinding.arrviedStationIv.visibility = View.VISIBLE
                    mItemBusStationBinding.busStationNameTv.setTextColor(resources.getColor(R.color.c_0078ff))
                } else {
                    mItemBusStationBinding.arrviedStationIv.visibility = View.GONE
                    mItemBusStationBinding.busStationNameTv.setTextColor(resources.getColor(R.color.text_007299))
                }
                /**
                 * 判断当站点数为最后一个item时，更变样式
                 */
                if (position == list.size - 1) {
                    mItemBusStationBinding.lineIv.visibility = View.GONE
                } else {
                    mItemBusStationBinding.lineIv.visibility = View.VISIBLE
                }
            }
        }
        adapter.submitList(list)
        recyclerView.adapter = adapter

        recyclerView.adapter?.notifyDataSetChanged()
        // Scrolls so the list starts at the station before the highlighted one: station 5, which
        // sits at index 4, scrolls to index 3. For 0, 1 or 2 it scrolls to that number used
        // directly as an index.
        if (currentStation > 2) {
            recyclerView.layoutManager!!.scrollToPosition(currentStation - 2)
        } else {
            recyclerView.layoutManager!!.scrollToPosition(currentStation)
        }
    }

    /**
     * Orders buses by dis_stat in ascending order; nearestBuses reverses this order to put the
     * nearest bus first.
     */
    class DisStatAscComparator : Comparator<BusesRes?> {
        override fun compare(o1: BusesRes?, o2: BusesRes?): Int {
            // dis_stat must not be null, otherwise this throws while sorting.
            return o1?.dis_stat!!.compareTo(o2?.dis_stat!!)
        }
    }
}
