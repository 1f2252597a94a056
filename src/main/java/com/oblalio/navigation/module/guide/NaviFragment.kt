package com.oblalio.navigation.module.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.amap.api.navi.AMapNavi
import com.oblalio.navigation.databinding.FragmentNaviBinding

/**
 * The navigation screen (fragment_navi): its navigation view follows this page's lifecycle, and
 * AMapNavi runs on the route selected while planning.
 */
class NaviFragment : Fragment() {

    private lateinit var binding: FragmentNaviBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNaviBinding.inflate(inflater, container, false)
        // The navigation view must receive this page's lifecycle calls, starting with onCreate and
        // the saved state.
        binding.naviView.onCreate(savedInstanceState)
        // Guidance runs on the route AMapNavi already holds from planning; no route is passed
        // here.
        AMapNavi.getInstance(requireContext()).startNavi(GPS_NAVI)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        binding.naviView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.naviView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.naviView.onDestroy()
        // This pairs with startNavi, so guidance ends with the page.
        AMapNavi.getInstance(requireContext()).stopNavi()
    }

    companion object {
        /** Guidance from the device's position, as opposed to an emulated run. */
        const val GPS_NAVI = 1
    }
}
