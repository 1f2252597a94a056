/*
 * Shows a map and plans up to three routes between the user's current position and a stored
 * address with the AMap navigation SDK, then lets the user highlight one. onViewCreated3 reads
 * both coordinates from the view model, sets up the MapView, and registers this fragment on the
 * shared AMapNavi instance. Once the map reports it has loaded, calculateRoute picks a ride, walk
 * or drive calculation. The SDK answers through the id-array onCalculateRouteSuccess, which draws
 * one overlay per route, tags the three route layouts with route ids, fills their texts and sets
 * the view model's loading, dialog and bar flags. updateRouteSelection then reads those tags back
 * to find each slot's overlay in routeOverlays and restyle it.
 */
package com.oblalio.navigation.module.guide

import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.TextView
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.AppCommonHelper
import com.welsalia.common.topon.TopOnAdHelper
import com.welsalia.common.util.AdSwitchUtil
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.AMapNaviListener
import com.amap.api.navi.model.AMapCalcRouteResult
import com.amap.api.navi.model.AMapLaneInfo
import com.amap.api.navi.model.AMapModelCross
import com.amap.api.navi.model.AMapNaviCameraInfo
import com.amap.api.navi.model.AMapNaviCross
import com.amap.api.navi.model.AMapNaviLocation
import com.amap.api.navi.model.AMapNaviPath
import com.amap.api.navi.model.AMapNaviRouteNotifyData
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo
import com.amap.api.navi.model.AMapServiceAreaInfo
import com.amap.api.navi.model.AimLessModeCongestionInfo
import com.amap.api.navi.model.AimLessModeStat
import com.amap.api.navi.model.NaviInfo
import com.amap.api.navi.model.NaviLatLng
import com.amap.api.navi.view.RouteOverLay
import com.oblalio.navigation.R
import com.oblalio.navigation.data.bean.AddressBean
import com.oblalio.navigation.databinding.FragmentGuideBinding
import com.oblalio.navigation.module.base.MYBaseFragment
import com.oblalio.navigation.module.guide.viewModel.GuideViewModel
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import strategy.RouteStrategyParams

/**
 * Acts as both the map-load listener and the navigation listener; of the navigation callbacks,
 * only the IntArray variant of onCalculateRouteSuccess has a body.
 */
class GuideFragment : MYBaseFragment<FragmentGuideBinding, GuideViewModel>(), AMap.OnMapLoadedListener,
    AMapNaviListener {
    /**
     * Both map fields are assigned in onViewCreated3, which has to run before onResume, onPause or
     * onDestroy reach mMapView.
     */
    lateinit var mMapView: MapView
    lateinit var mAMap: AMap
    /**
     * The fragment arguments go to the view model, which supplies addressBean, loading, isPointSwapped,
     * tabIndex and the dialog and bar flags read below.
     */
    private val viewModelLazy = viewModel<GuideViewModel> { parametersOf(arguments) }

    override fun getViewModel(): GuideViewModel = viewModelLazy.value
    /**
     * Shared instance from AMapNavi.getInstance; this fragment adds itself as a listener in
     * onViewCreated3 and removes itself in onDestroy.
     */
    lateinit var mAMapNavi: AMapNavi
    /**
     * Created with default values in onViewCreated3; calculateRoute unwraps it with !!, so it must
     * be set before the map loads.
     */
    private var strategyParams: RouteStrategyParams? = null

    /**
     * Built from the address bean, the start from nowLat/nowLng and the end from lat/lng.
     */
    lateinit var startLatlng: NaviLatLng
    lateinit var endLatlng: NaviLatLng
    /**
     * Result of strategyConvert; it keeps its previous value, 0 at first, if the conversion
     * throws, and only the drive calculation uses it.
     */
    private var strategy: Int = 0
    /**
     * Each layout's tag holds the route id written in onCalculateRouteSuccess, and
     * updateRouteSelection casts it back to Int to find that slot's overlay.
     */
    lateinit var mRouteLineLayoutOne: QMUIRoundLinearLayout
    lateinit var mRouteLineLayoutTwo: QMUIRoundLinearLayout
    lateinit var mRouteLineLayoutThree: QMUIRoundLinearLayout
    lateinit var mRouteTextTimeOne: TextView
    lateinit var mRouteTextTimeTwo: TextView
    lateinit var mRouteTextTimeThree: TextView
    lateinit var mRouteTextDistanceOne: TextView
    lateinit var mRouteTextDistanceTwo: TextView
    lateinit var mRouteTextDistanceThree: TextView
    /**
     * Each list holds the single point added in onViewCreated3; the drive call takes the lists
     * whole, while ride and walk take element DEFAULT_INDEX.
     */
    private val startList: ArrayList<NaviLatLng> = ArrayList()
    /**
     * Overlays keyed by route id, cleared and refilled on every successful calculation.
     */
    private val routeOverlays = SparseArray<RouteOverLay>()
    /**
     * Passed to the drive calculation as its via points; no code in this class adds to it.
     */
    private val wayPoints = ArrayList<NaviLatLng>()
    private val endList = ArrayList<NaviLatLng>()
    /**
     * Stays -1 until updateRouteSelection selects a route.
     */
    private var selectedRouteId: Int = -1

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Restyles the three route slots independently, each in its own try. A slot runs only while
     * loading is true, looks up its overlay by its layout's tag, and either selects it
     * (selectRouteId, opaque line, red background, white text) or dims it (0.3 transparency,
     * torch_red background, map_dark text). If a slot's tag was never set, the cast throws and the
     * catch logs it, leaving that slot unchanged. Example: tags 12 and 15 with (true, false,
     * false) selects route 12 in the SDK and dims overlay 15. If several flags are true, the last
     * selected slot's id ends up in selectedRouteId.
     */
    fun updateRouteSelection(isRouteLineOneSelect: Boolean, isRouteLineTwoSelect: Boolean, isRouteLineThreeSelect: Boolean){
        // loading is read with !!, outside the try, so a null value throws here;
        // onCalculateRouteSuccess sets it true whenever at least one route id arrives.
        if (viewModel.loading.value!!){
            try {
                val routeOverlayOne = routeOverlays.get(mRouteLineLayoutOne.tag as Int);
                if (isRouteLineOneSelect) {
                    selectedRouteId = mRouteLineLayoutOne.tag as Int;
                    mAMapNavi.selectRouteId(selectedRouteId);
                    // 1f draws the chosen line fully opaque, against 0.3f for the others, so the
                    // selected route stands out on the map.
                    routeOverlayOne.setTransparency(1f);

                    mRouteLineLayoutOne.setBackgroundColor(
                        resources.getColor(
                            R.color.red
                        )
                    );
                    mRouteTextTimeOne.setTextColor(
                        resources.getColor(
                            R.color.main_bg_white
                        )
                    );
                    mRouteTextDistanceOne.setTextColor(
                        resources.getColor(
                            R.color.main_bg_white
                        )
                    );
                } else {
                    routeOverlayOne.setTransparency(0.3f);
                    mRouteLineLayoutOne.setBackgroundColor(
                        resources.getColor(
                            R.color.torch_red
                        )
                    );
                    mRouteTextTimeOne.setTextColor(
                        resources.getColor(
                            R.color.map_dark
                        )
                    );
                    mRouteTextDistanceOne.setTextColor(
                        resources.getColor(
                            R.color.map_dark
                        )
                    );
                }
            } catch (e:Exception){
                e.printStackTrace()
            }
        }
        if (viewModel.loading.value!!) {
            try {
                val routeOverlayTwo = routeOverlays.get(mRouteLineLayoutTwo.tag as Int);
                if (isRouteLineTwoSelect) {
                    selectedRouteId = mRouteLineLayoutTwo.tag as Int;
                    mAMapNavi.selectRouteId(selectedRouteId);
                    routeOverlayTwo.setTransparency(1f);

                    mRouteLineLayoutTwo.setBackgroundColor(
                        resources.getColor(
                            R.color.red
                        )
                    );
                    mRouteTextTimeTwo.setTextColor(
                        resources.getColor(
                            R.color.main_bg_white
                        )
                    );
                    mRouteTextDistanceTwo.setTextColor(
                        resources.getColor(
                            R.color.main_bg_white
                        )
                    );
                } else {
                    routeOverlayTwo.setTransparency(0.3f);
                    mRouteLineLayoutTwo.setBackgroundColor(
                        resources.getColor(
                            R.color.torch_red
                        )
                    );
                    mRouteTextTimeTwo.setTextColor(
                        resources.getColor(
                            R.color.map_dark
                        )
                    );
                    mRouteTextDistanceTwo.setTextColor(
                        resources.getColor(
                            R.color.map_dark
                        )
                    );
                }
            } catch (e:Exception){
                e.printStackTrace()
            }
        }

        if (viewModel.loading.value!!) {
            try {
                val routeOverlayThree = routeOverlays.get(mRouteLineLayoutThree.tag as Int);
                // Unlike the first two slots, this one skips styling when no overlay is stored
                // under its tag, as happens when fewer than three routes came back.
                if (routeOverlayThree != null) {
                    if (isRouteLineThreeSelect) {
                        selectedRouteId = mRouteLineLayoutThree.tag as Int;
                        mAMapNavi.selectRouteId(selectedRouteId);
                        routeOverlayThree.setTransparency(1f);

                        mRouteLineLayoutThree.setBackgroundColor(
                            resources.getColor(
                                R.color.red
                            )
                        );
                        mRouteTextTimeThree.setTextColor(
                            resources.getColor(
                                R.color.main_bg_white
                            )
                        );
                        mRouteTextDistanceThree.setTextColor(
                            resources.getColor(
                                R.color.main_bg_white
                            )
                        );
                    } else {
                        routeOverlayThree.setTransparency(0.3f);
                        mRouteLineLayoutThree.setBackgroundColor(
                            resources.getColor(
                                R.color.torch_red
                            )
                        );
                        mRouteTextTimeThree.setTextColor(
                            resources.getColor(
                                R.color.map_dark
                            )
                        );
                        mRouteTextDistanceThree.setTextColor(
                            resources.getColor(
                                R.color.map_dark
                            )
                        );
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Removing the listener keeps the shared AMapNavi instance from calling into this fragment
     * after it is gone; MapView needs its own onDestroy forwarded to release the map.
     */
    override fun onDestroy() {
        super.onDestroy()
        mAMapNavi.removeAMapNaviListener(this)
        mMapView.onDestroy()
    }

    /**
     * Reads addressBean with !!, so the screen cannot open without one. It wires the binding,
     * builds the map and navigation objects, and may show an interstitial ad; route calculation
     * itself waits for onMapLoaded.
     */
    override fun onViewCreated3(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated3(view, savedInstanceState)

        mViewBinding.page = this
        mViewBinding.viewModel = viewModel

        startLatlng = NaviLatLng(viewModel.addressBean!!.nowLat,viewModel.addressBean!!.nowLng)
        endLatlng = NaviLatLng( viewModel.addressBean!!.lat, viewModel.addressBean!!.lng)
        // Lets the data-bound layout observe the view model's LiveData flags.
        mViewBinding.lifecycleOwner = this

        mRouteLineLayoutOne = mViewBinding.routeLineOne
        mRouteLineLayoutTwo = mViewBinding.routeLineTwo
        mRouteLineLayoutThree = mViewBinding.routeLineThree
        mRouteTextTimeOne = mViewBinding.routeLineOneTime
        mRouteTextTimeTwo = mViewBinding.routeLineTwoTime
        mRouteTextTimeThree = mViewBinding.routeLineThreeTime
        mRouteTextDistanceOne = mViewBinding.routeLineOneDistance
        mRouteTextDistanceTwo = mViewBinding.routeLineTwoDistance
        mRouteTextDistanceThree = mViewBinding.routeLineThreeDistance

        // 获取 MapView 的实例
        mMapView = mViewBinding.mapView
        // 初始化 MapView
        mMapView.onCreate(savedInstanceState)

        // 初始化 AMap 地图控制器
        mAMap = mMapView.map

        val latLng= LatLng(viewModel.addressBean!!.nowLat,viewModel.addressBean!!.nowLng)
        // Centres on the current position at zoom 12 until routes arrive and zoomToSpan reframes
        // the view.
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12f))

        mAMap.uiSettings.isZoomControlsEnabled = false

        // Route calculation starts from onMapLoaded, so overlays are only drawn once the map is
        // ready.
        mAMap.setOnMapLoadedListener(this)

        strategyParams = RouteStrategyParams()

        // Each call appends one point, so index DEFAULT_INDEX is the point added here.
        startList.add(startLatlng)
        endList.add(endLatlng)


        mAMapNavi = AMapNavi.getInstance(requireContext())
        // Starts with the travel view off; calculateRoute switches it per tab before each
        // calculation.
        mAMapNavi.setIsNaviTravelView(false)
        mAMapNavi.addAMapNaviListener(this)
        // Shows an interstitial for the navi_inter_ad placement; its trailing lambda is empty.
        fun startInter() {
            TopOnAdHelper.showInterstitial(
                requireActivity(),
                "YOUR_TOPON_APP_ID",
                "YOUR_TOPON_PLACEMENT_ID",
                "navi_inter_ad",
                null,
                null,
                true,
                null
            ) {

            }
        }

        // The ad shows only if all three checks pass: ads enabled globally, the user not ad-free,
        // and the navi_inter_ad switch open.
        requireActivity().let { activity  ->
            if (AdSwitchUtil.isAdEnabled()) {
                if (!AppCommonHelper.isAdFree(activity)) {
                    if (AdSwitchUtil.isSwitchOpen("navi_inter_ad")) {
                        startInter()
                    }
                }
            }
        }
    }

    /**
     * Every map-loaded event starts a fresh calculation.
     */
    override fun onMapLoaded() {
        calculateRoute()
    }

    /**
     * 路线规划
     */
    fun calculateRoute(){
        // Converts the four avoidance flags into the SDK's strategy code; the final true asks for
        // multiple routes, which is how up to three ids can come back.
        try {
            strategy = mAMapNavi.strategyConvert(
                strategyParams!!.congestion,
                strategyParams!!.avoidHighway,
                strategyParams!!.avoidCost,
                strategyParams!!.avoidTolls,
                true
            )
        }catch (e:Exception){
            e.printStackTrace()
        }

        // When isPointSwapped is true, start and end are swapped, so the route runs from the destination
        // back to the current position.
        val startLatlngList = if (viewModel.isPointSwapped.value!!) endList else startList
        val endLatlngList = if (viewModel.isPointSwapped.value!!) startList else endList
        // tabIndex 1 plans a ride route and 2 a walk route, both from single points; any other
        // value plans a drive route using the lists, the via points and strategy.
        when(viewModel.tabIndex.value!!){
            1 -> {
                mAMapNavi.isNaviTravelView = true
                mAMapNavi.calculateRideRoute(startLatlngList[DEFAULT_INDEX], endLatlngList[DEFAULT_INDEX])
            }

            2 -> {
                mAMapNavi.isNaviTravelView = true
                mAMapNavi.calculateWalkRoute(startLatlngList[DEFAULT_INDEX], endLatlngList[DEFAULT_INDEX])
            }

            else -> {
                mAMapNavi.isNaviTravelView = false
                mAMapNavi.calculateDriveRoute(
                    startLatlngList,
                    endLatlngList,
                    wayPoints,
                    strategy
                )
            }
        }
    }

    /**
     * Each overlay is removed from the map and destroyed before the array is cleared; clearing
     * alone would leave the old lines drawn.
     */
    fun clearRouteOverlays() {
        for (i in 0 until routeOverlays.size()) {
            val routeOverlay = routeOverlays.get(routeOverlays.keyAt(i))
            routeOverlay.removeFromMap()
            routeOverlay.destroy()
        }
        routeOverlays.clear()
    }

    /**
     * MapView needs the host's resume and pause forwarded to run its rendering in step with the
     * fragment.
     */
    override fun onResume() {
        super.onResume()
        mMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mMapView.onPause()
    }

    override fun onInitNaviFailure() {
    }

    override fun onInitNaviSuccess() {
    }

    override fun onStartNavi(type: Int) {
    }

    override fun onTrafficStatusUpdate() {
    }

    override fun onLocationChange(location: AMapNaviLocation?) {
    }

    override fun onGetNavigationText(type: Int, text: String?) {
    }

    override fun onGetNavigationText(text: String?) {
    }

    override fun onEndEmulatorNavi() {
    }

    override fun onArriveDestination() {
    }

    /**
     * With empty bodies, a failed calculation leaves the overlays and the view model flags as they
     * were.
     */
    override fun onCalculateRouteFailure(errorCode: Int) {
    }

    override fun onReCalculateRouteForYaw() {
    }

    override fun onReCalculateRouteForTrafficJam() {
    }

    override fun onArrivedWayPoint(i: Int) {
    }
    override fun onCalculateRouteFailure(result: AMapCalcRouteResult?) {
    }

    override fun onCalculateRouteSuccess(result: AMapCalcRouteResult?) {
    }

    override fun notifyParallelRoad(type: Int) {
    }

    override fun OnUpdateTrafficFacility(infos: Array<out AMapNaviTrafficFacilityInfo>?) {
    }

    override fun OnUpdateTrafficFacility(info: AMapNaviTrafficFacilityInfo?) {
    }

    override fun updateCameraInfo(infos: Array<out AMapNaviCameraInfo>?) {
    }

    override fun updateIntervalCameraInfo(startCamera: AMapNaviCameraInfo?, endCamera: AMapNaviCameraInfo?, status: Int) {
    }

    override fun onServiceAreaUpdate(infos: Array<out AMapServiceAreaInfo>?) {
    }

    override fun onNaviInfoUpdate(naviInfo: NaviInfo?) {
    }

    override fun onNaviRouteNotify(data: AMapNaviRouteNotifyData?) {
    }

    override fun onGpsOpenStatus(enabled: Boolean) {
    }

    override fun onGpsSignalWeak(isWeak: Boolean) {
    }

    override fun showCross(cross: AMapNaviCross?) {
    }

    override fun hideCross() {
    }

    override fun showModeCross(modelCross: AMapModelCross?) {
    }

    override fun hideModeCross() {
    }

    override fun showLaneInfo(laneInfos: Array<out AMapLaneInfo>?, laneBackgroundInfo: ByteArray?, laneRecommendedInfo: ByteArray?) {
    }

    override fun showLaneInfo(laneInfo: AMapLaneInfo?) {
    }

    override fun hideLaneInfo() {
    }

    override fun updateAimlessModeCongestionInfo(info: AimLessModeCongestionInfo?) {
    }

    override fun updateAimlessModeStatistics(stat: AimLessModeStat?) {
    }

    override fun onPlayRing(type: Int) {
    }

    /**
     * Deprecated in Java but still overridden, since this is where routes are drawn. It throws on
     * a null ids with !!. An overlay is built for every id that has a path, yet only the first
     * three ids fill slots. The count picks the flags: 0 clears loading, dialog and bar; 1 sets
     * loading; 2 also shows the dialog; 3 or more also shows the navigation bar. Each non-empty
     * case then selects the first route.
     */
    @Deprecated("Deprecated in Java")
    override fun onCalculateRouteSuccess(ids: IntArray?) {
        clearRouteOverlays()
        val paths: HashMap<Int, AMapNaviPath> = mAMapNavi.naviPaths
        //选择的路径上色
        for (i in ids!!.indices) {
            val path = paths[ids[i]]
            if (path == null) {
                continue
            }
            // Flattens the camera tilt so the drawn lines are seen from above.
            mAMap.moveCamera(CameraUpdateFactory.changeTilt(0f))
            val routeOverlay =
                RouteOverLay(mAMap, path, requireContext())
            // Colours the line by traffic conditions along the path.
            routeOverlay.setTrafficLine(true)
            routeOverlay.addToMap()
            routeOverlays.put(ids[i],routeOverlay);
        }

        // No routes: all three flags go false, so updateRouteSelection will do nothing until a
        // later success.
        if (ids.isEmpty()){
            viewModel.loading.value = false
            viewModel.showDialog.value = false
            viewModel.showNavigationBar.value = false
        } else {
            //第一条路线
            val firstPath = paths[ids[0]]
            // Throws if the first id has no path in naviPaths, so the overlay lookup below only
            // runs when an overlay was built for it.
            firstPath!!.labels
            mRouteLineLayoutOne.tag = ids[0]
            val routeOverLay = routeOverlays[ids[0]]
            // Frames the camera on the first route only.
            routeOverLay.zoomToSpan()
            val naviPath = routeOverLay.aMapNaviPath
            mRouteTextTimeOne.text = TextFormatter.formatDuration(naviPath.allTime)
            mRouteTextDistanceOne.text = TextFormatter.formatDistance(naviPath.allLength)
            // With a single route, the dialog and the navigation bar stay hidden.
            if (ids.size == 1) {
                viewModel.loading.value = true
                viewModel.showDialog.value = false
                viewModel.showNavigationBar.value = false

                // The first route is selected by default in every non-empty case.
                updateRouteSelection(true, isRouteLineTwoSelect = false, isRouteLineThreeSelect = false)

            } else {
                //第二条路线
                val secondPath = paths[ids[1]]
                secondPath!!.labels
                mRouteLineLayoutTwo.tag = ids[1]
                val routeOverLay1 = routeOverlays[ids[1]]
                val naviPath1 = routeOverLay1.aMapNaviPath
                mRouteTextTimeTwo.text = TextFormatter.formatDuration(naviPath1.allTime)
                mRouteTextDistanceTwo.text = TextFormatter.formatDistance(naviPath1.allLength)
                // Two routes: the dialog is shown, but the navigation bar stays hidden.
                if (ids.size == 2) {
                    viewModel.loading.value = true
                    viewModel.showDialog.value = true
                    viewModel.showNavigationBar.value = false

                    updateRouteSelection(true, isRouteLineTwoSelect = false, isRouteLineThreeSelect = false)

                } else {
                    //第三条路线
                    val thirdPath = paths[ids[2]]
                    thirdPath!!.labels
                    mRouteLineLayoutThree.tag = ids[2]
                    val routeOverLay2 = routeOverlays[ids[2]]
                    val naviPath2 = routeOverLay2.aMapNaviPath
                    mRouteTextTimeThree.text =
                        TextFormatter.formatDuration(naviPath2.allTime)
                    mRouteTextDistanceThree.text =
                        TextFormatter.formatDistance(naviPath2.allLength)
                    // Always true in this branch, since ids has at least three entries once the 1
                    // and 2 cases are ruled out.
                    if (ids.size >= 3) {
                        viewModel.loading.value = true
                        viewModel.showDialog.value = true
                        viewModel.showNavigationBar.value = true

                        updateRouteSelection(true, isRouteLineTwoSelect = false, isRouteLineThreeSelect = false)

                    }
                }
            }
        }

        // Set after drawing, even when no route came back.
        mAMap.mapType = AMap.MAP_TYPE_NAVI
    }

    /**
     * Callers open this screen through startGuide, which puts the address bean into the starter
     * under the key "addressBean" before starting GuideFragment.
     */
    object GuideNavigator {
        fun startGuide(any: BaseVMFragment<*, *>, addressBean: AddressBean) {
            val starter = IntentStarter(any)
            starter.putExtra("addressBean", addressBean)
            IntentStarter.startFragment(starter, GuideFragment::class.java)
        }
    }
}
