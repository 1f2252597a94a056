/*
 * Binds two click listeners to the page fragment. The text view in slot 1 starts SearchHwFragment
 * with a LocationBean under the key "locationInfo", and the locate image view invokes a
 * HomeRefreshAction built from the page. setPage marks bit 0 and invalidateAll bit 1. Either bit
 * makes executeBindings take and clear the flags and then replace both listeners, or clear them
 * when no page is set.
 */
package com.oblalio.navigation.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.huawei.hms.maps.MapView
import com.oblalio.navigation.BR
import com.oblalio.navigation.R
import com.oblalio.navigation.data.bean.LocationBean
import com.oblalio.navigation.module.huawei.HomeRefreshAction
import com.oblalio.navigation.module.huawei.SearchHwFragment
import com.welsalia.base.util.IntentStarter

/**
 * Binds fragment_home_hw_page: the search entry (slot 1) opens the vendor search page at the
 * map's centre, the locate button re-runs locating.
 */
class FragmentHomeHwPageBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : FragmentHomeHwPageBinding(bindingComponent, root, 0, bindings[2] as ImageView, bindings[3] as MapView) {

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds))

    private val mboundView0 = bindings[0] as FrameLayout
    private val mboundView1 = bindings[1] as TextView
    /**
     * This is declared before init, and Kotlin runs initializers in declaration order, so the
     * field is set when init calls invalidateAll, which overwrites it with 0x2.
     */
    private var mDirtyFlags = -1L

    init {
        mboundView0.tag = null
        mboundView1.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != BR.page) return false
        setPage(variable as com.oblalio.navigation.module.huawei.HomeHwPageFragment?)
        return true
    }

    override fun setPage(page: com.oblalio.navigation.module.huawei.HomeHwPageFragment?) {
        mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0L } }
        val page = mPage
        if (dirtyFlags and 0x3L != 0L) {
            mboundView1.setOnClickListener(if (page == null) null else View.OnClickListener {
                // The camera target is read at click time, so the search starts from the map's
                // current centre. If the map or its camera position is null, the LocationBean is
                // passed with lat and lng as its constructor left them.
                val centre = page.map?.cameraPosition?.target
                val location = LocationBean().apply { if (centre != null) { lat = centre.latitude; lng = centre.longitude } }
                IntentStarter(page).with("locationInfo", location).startFragment(SearchHwFragment::class.java)
            })
            // Each click builds a new HomeRefreshAction and calls its invoke operator at once.
            ivLocation.setOnClickListener(if (page == null) null else View.OnClickListener { HomeRefreshAction(page)() })
        }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.iv_location, 2)
            put(R.id.map_view, 3)
        }
    }
}
