/*
 * Binds two click listeners from the home page fragment and its view model. The text view in slot
 * 1 starts SearchFragment with the view model's current location under "locationInfo", and the
 * locate image view invokes a HomePageRefreshAction built from the page. setPage marks bit 0,
 * setViewModel bit 1 and invalidateAll bit 2. Any of these makes executeBindings rebuild both
 * listeners from the values held at that pass.
 */
package com.oblalio.navigation.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.amap.api.maps.MapView
import com.oblalio.navigation.BR
import com.oblalio.navigation.R
import com.oblalio.navigation.module.home.HomePageFragment
import com.oblalio.navigation.module.home.HomePageRefreshAction
import com.oblalio.navigation.module.home.SearchFragment
import com.oblalio.navigation.module.home.viewModel.HomePageViewModel
import com.welsalia.base.util.IntentStarter

/**
 * Binds fragment_home_page: the search entry (slot 1) opens the search page with the current
 * location, the locate button re-runs locating.
 */
class FragmentHomePageBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : FragmentHomePageBinding(bindingComponent, root, 0, bindings[2] as ImageView, bindings[3] as MapView) {

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds))

    private val mboundView0 = bindings[0] as FrameLayout
    private val mboundView1 = bindings[1] as TextView
    /**
     * This is declared before init, which runs in declaration order, so invalidateAll there
     * overwrites an already initialized field with 0x4.
     */
    private var mDirtyFlags = -1L

    init {
        mboundView0.tag = null
        mboundView1.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x4L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Each known id goes to its typed setter; any other id returns false and changes nothing.
        when (variableId) {
            BR.page -> setPage(variable as HomePageFragment?)
            BR.viewModel -> setViewModel(variable as HomePageViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: HomePageFragment?) {
        mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: HomePageViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0L } }
        val page = mPage
        val viewModel = mViewModel
        if (dirtyFlags and 0x7L != 0L) {
            // The search listener needs both the page and the view model, and it is removed if
            // either is null. location.value is read at click time, so it is null if the LiveData
            // has no value yet.
            mboundView1.setOnClickListener(if (page == null || viewModel == null) null else View.OnClickListener {
                IntentStarter(page).with("locationInfo", viewModel.location.value).startFragment(SearchFragment::class.java)
            })
            // This listener needs only the page, yet a view model change rebuilds it too, because
            // both listeners share the 0x7 test.
            ivLocation.setOnClickListener(if (page == null) null else View.OnClickListener { HomePageRefreshAction(page)() })
        }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.iv_location, 2)
            put(R.id.map_view, 3)
        }
    }
}
