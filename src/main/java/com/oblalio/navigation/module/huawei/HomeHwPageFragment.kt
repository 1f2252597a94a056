/*
 * Shows a Huawei map and centres it on either the device position or a default point. initView
 * creates the MapView from the binding and requests the map asynchronously. onMapReady keeps the
 * HuaweiMap, then either starts location when both location permissions are held or moves the
 * camera to MyApplication.defaultLocation at zoom 10. The fragment forwards its resume, pause,
 * destroy-view and low-memory callbacks to the lateinit MapView, so initView has to run before any
 * of them.
 */
package com.oblalio.navigation.module.huawei

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapView
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.MarkerOptions
import com.oblalio.navigation.MyApplication
import com.oblalio.navigation.R
import com.oblalio.navigation.databinding.FragmentHomeHwPageBinding
import com.oblalio.navigation.module.base.MYBaseFragment
import com.oblalio.navigation.module.base.MYBaseViewModel
import com.oblalio.navigation.util.LocationCallbacks
import hwlocation.HwLocationUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import permission.PermissionUtil
import toast.ToastUtil

class HomeHwPageFragment : MYBaseFragment<FragmentHomeHwPageBinding, MYBaseViewModel>(),
    OnMapReadyCallback {


    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val viewModelLazy = viewModel<MYBaseViewModel>()

    override fun getViewModel(): MYBaseViewModel = viewModelLazy.value

    lateinit var mMapView: MapView
    /**
     * Stays null until onMapReady, which is why startLocation mostly reaches it through safe
     * calls.
     */
    var map: HuaweiMap? = null

    /**
     * 地图所需权限
     */
    val locationPermissions: ArrayList<String> = arrayListOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.setPage(this)

        // 查看该Fragment界面的地图控件。
        mMapView = mViewBinding.mapView
        // The MapView gets the saved state before getMapAsync, so the map is created before the
        // ready callback is requested.
        mMapView.onCreate(savedInstanceState)
        mMapView.getMapAsync(this)
    }

    override fun onResume() {
        super.onResume()
        mMapView.onResume()
    }

    override fun onPause() {
        // The map is paused before the fragment's own pause, the reverse of onResume's order.
        mMapView.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Tied to onDestroyView because the MapView belongs to the binding's view and is recreated
        // with it.
        mMapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mMapView.onLowMemory()
    }

    override fun onMapReady(map: HuaweiMap?) {
        this.map = map
        // The map's built-in location layer is turned off, and startLocation draws its own marker
        // instead.
        map?.isMyLocationEnabled = false
        if (PermissionUtil.hasPermissions(
                requireActivity(), locationPermissions
            )
        ) {
            startLocation()
        } else {
            this.map?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        MyApplication.defaultLocation.lat,
                        MyApplication.defaultLocation.lng
                    ), 10F
                )
            )
        }

    }


    /**
     * The lint check is suppressed because onMapReady, the only caller shown, checks
     * locationPermissions first.
     */
    @SuppressLint("MissingPermission")
    fun startLocation() {
        val locationState = requireContext().run {
            LocationCallbacks.isGpsEnabled(this)
        }

        // With GPS off, a toast asks the user to enable it and no dialog or request starts.
        if (!locationState) {
            ToastUtil.show(this, "请先打开GPS定位服务")
            return
        }

        // The dialog is dismissed as the callback's first step, so it closes on both success and
        // failure.
        this@HomeHwPageFragment.showTipDialog("定位中...")

        HwLocationUtil.getLocation(requireActivity()) { location ->
            this@HomeHwPageFragment.dismissTipDialog()
            if (location != null) {
                // Clearing first removes earlier markers, so repeated locating leaves a single
                // current-position marker.
                map?.clear()
                ToastUtil.show(this@HomeHwPageFragment, "定位成功")
                map?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(location.lat, location.lng), 10f
                    )
                )
                // Placed at the same coordinates the camera was just moved to.
                val currentLatLng = MarkerOptions()
                    .position(LatLng(location.lat, location.lng))
                    .icon(
                        BitmapDescriptorFactory.fromResource(
                            R.drawable.icon_current_location
                        )
                    )

                map!!.addMarker(currentLatLng)
            } else {
                ToastUtil.show(this, "定位失败")
            }
        }
    }
}
