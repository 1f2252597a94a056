/*
 * Shows an AMap map and, when both location permissions are already granted, locates the user once
 * and marks that spot on the map. onViewCreated4 binds the view model, creates the MapView and
 * starts locating, while the lifecycle overrides pass pause, resume and destroy on to the MapView.
 * startLocating checks GPS, shows a waiting dialog and asks the view model for a location. On
 * success it writes city and coordinates into viewModel.location and places a marker; on failure
 * it shows the message as a toast. onPause also stops and destroys the shared LocationCallbacks
 * client.
 */
package com.oblalio.navigation.module.home

import android.Manifest
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.oblalio.navigation.R
import com.oblalio.navigation.databinding.FragmentHomePageBinding
import com.oblalio.navigation.module.base.MYBaseFragment
import com.oblalio.navigation.module.home.viewModel.HomePageViewModel
import com.oblalio.navigation.util.LocationCallbacks
import org.koin.androidx.viewmodel.ext.android.viewModel
import permission.PermissionUtil
import toast.ToastUtil

/**
 * 主页
 */
class HomePageFragment : MYBaseFragment<FragmentHomePageBinding, HomePageViewModel>() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Both permissions must pass checkPermissions together; if either is missing, nothing on the
     * view-creation path starts locating.
     */
    private val permissions = arrayListOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    private lateinit var mMapView: MapView
    private lateinit var aMap: AMap

    private val viewModelLazy = viewModel<HomePageViewModel>()

    override fun getViewModel(): HomePageViewModel = viewModelLazy.value

    override fun onViewCreated4(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated4(view, savedInstanceState)

        mViewBinding.page = this

        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this


        mMapView = mViewBinding.mapView
        // The MapView needs onCreate with the saved state before getMap is called; the overrides
        // below forward the later lifecycle steps.
        mMapView.onCreate(savedInstanceState)

        aMap = mMapView.getMap()
        aMap.getUiSettings().setZoomControlsEnabled(false)
        if (PermissionUtil.checkPermissions(requireActivity(), permissions)) {
            startLocating()
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
        mMapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mMapView.onPause()
        // The client is stopped and destroyed on every pause, and onResume does not restart it, so
        // locating happens again only through another startLocating call.
        LocationCallbacks.client?.stopLocation()
        LocationCallbacks.client?.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        mMapView.onResume()
    }

    fun startLocating() {
        // 检测GPS
        if (!LocationCallbacks.isGpsEnabled(requireContext())) {
            ToastUtil.show(this, "请先打开GPS定位服务")
            return
        }

        // Both callbacks below dismiss this dialog, so it closes whether locating succeeds or
        // fails.
        showTipDialog("定位中...")

        viewModel.requestLocation({
            dismissTipDialog()

            // 设置
            mViewBinding.ivLocation.setImageResource(R.drawable.icon_location_yes_black)

            // location.value must already be non-null or these assertions throw; the fields are
            // changed in place, so LiveData observers get no new value.
            viewModel.location.value!!.cityName = it.city
            viewModel.location.value!!.lat = it.latitude
            viewModel.location.value!!.lng = it.longitude

            val latLng = LatLng(it.latitude, it.longitude)

            // 创建MarkerOptions对象
            val markerOptions = MarkerOptions()
            markerOptions.position(latLng)
            markerOptions.draggable(false)
            markerOptions.icon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(resources, R.drawable.icon_my_location)
                )
            )

            aMap.addMarker(markerOptions)
            // The camera jumps straight to the fix at zoom level 14 without animating.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14f))


        }, {
            dismissTipDialog()
            ToastUtil.show(this, it)
        })

    }


}
