/*
 * Binds one common-address list row to a CommonAddressRecord held as viewModel, showing its icon
 * and address text. setViewModel sets bit 0x1 and invalidateAll sets 0x2. executeBindings
 * snapshots and clears the bits under the lock and updates both views when either is set. The icon
 * is loaded through Glide from the record's resource id.
 */
package com.oblalio.navigation.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.bumptech.glide.Glide
import com.oblalio.navigation.BR
import com.oblalio.navigation.R
import com.oblalio.navigation.data.dao.CommonAddressRecord

/** @suppress */
open class ItemCommonAddressBindingImpl private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) :
    ItemCommonAddressBinding(component, view, 0, bindings[3] as ImageView, bindings[2] as TextView) {

    /**
     * Bit 0x1 is a new view model, 0x2 a full invalidation; -1 holds until init calls
     * invalidateAll.
     */
    private var mDirtyFlags: Long = -1L

    // views
    private val mboundView0: LinearLayout = bindings[0] as LinearLayout
    private val mboundView1: ImageView = bindings[1] as ImageView

    /**
     * Four slots: 0 and 1 from tagged views, 2 and 3 mapped by id. The superclass takes slot 3 as
     * its ImageView and slot 2 as tvAddress.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds))

    init {
        mboundView0.setTag(null)
        mboundView1.setTag(null)
        tvAddress.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    override fun setViewModel(viewModel: CommonAddressRecord?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.viewModel == variableId) {
            setViewModel(variable as CommonAddressRecord?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            // Reset executeBindings state
            mDirtyFlags = 0x0L
            flags
        }
        val viewModel = mViewModel
        // Defaults kept when the record is null: resId 0 and a null address.
        var viewModelResId = 0
        var viewModelAddress: String? = null

        if (dirtyFlags and 0x3L != 0L && viewModel != null) {
            // read viewModel.resId
            viewModelResId = viewModel.resId
            // read viewModel.address
            viewModelAddress = viewModel.address
        }

        // Example: a record with resId 0 and a non-null address sets the text but leaves
        // mboundView1's image unchanged. A null record clears the text and also skips the icon.
        if (dirtyFlags and 0x3L != 0L) {
            // a resource id of 0 means no icon
            if (viewModelResId != 0) {
                // Integer.valueOf boxes the id so Glide loads it as a resource id.
                Glide.with(mboundView1).load(Integer.valueOf(viewModelResId)).into(mboundView1)
            }
            TextViewBindingAdapter.setText(tvAddress, viewModelAddress)
        }
    }

    companion object {
        // Included layouts
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        // Views
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.tv_address_info, 3)
        }
    }
}
