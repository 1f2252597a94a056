package com.oblalio.navigation.module.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.oblalio.navigation.data.bean.AddressBean
import com.oblalio.navigation.data.bean.LocationBean
import com.oblalio.navigation.module.guide.GuideFragment
import event.AddressEvent
import org.greenrobot.eventbus.EventBus

/**
 * Where a picked search result goes. Type 0 (a place search) opens it on the route-planning map;
 * any other type (an address being set) hands it back to the address list and closes.
 */
class MapActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The address extra is required; without it the activity fails at once.
        val address = intent.getParcelableExtra<AddressBean>(KEY_ADDRESS)!!
        // A missing type reads as 0, a place search.
        val type = intent.getIntExtra(KEY_TYPE, 0)
        // This runs on every create, so each create posts the event and then finishes.
        if (type != 0) {
            EventBus.getDefault().post(AddressEvent(address, type))
            finish()
        } else if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, GuideFragment().apply { arguments = Bundle().apply { putParcelable("addressBean", address) } })
                .commit()
        }
    }

    /** The result already carries the searcher's position (nowLat/nowLng), so locationInfo is not passed on. */
    class MapLauncher {
        fun start(activity: Activity, address: AddressBean, type: Int, locationInfo: LocationBean?) {
            activity.startActivity(
                Intent(activity, MapActivity::class.java)
                    .putExtra(KEY_ADDRESS, address)
                    .putExtra(KEY_TYPE, type)
            )
        }
    }

    companion object {
        private const val KEY_ADDRESS = "addressBean"
        private const val KEY_TYPE = "addressType"
    }
}
