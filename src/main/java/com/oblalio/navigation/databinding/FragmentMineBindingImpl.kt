/*
 * Binds the VIP row, the text view in slot 1, to a listener that starts VipFragment through
 * IntentStarter from the bound MineFragment; slot 2 holds the tvVersion text view. The view model
 * is accepted and marks bit 1, but no expression reads it. Only the page bit 0 or the full-rebind
 * bit 2 pass the 0x5 test in executeBindings.
 */
package com.oblalio.navigation.databinding

import adapter.ClickBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.oblalio.navigation.BR
import com.oblalio.navigation.R
import com.oblalio.navigation.module.mine.MineFragment
import com.oblalio.navigation.module.mine.MineViewModel
import com.oblalio.navigation.module.mine.vip.VipFragment
import com.welsalia.base.util.IntentStarter

/**
 * Binds fragment_mine: the VIP row opens the VIP page from the bound page.
 */
class FragmentMineBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    FragmentMineBinding(component, root, 0, bindings[2] as TextView) {

    private val mboundView1: TextView = bindings[1] as TextView
    /** Bits: 0x1 page, 0x2 view model, 0x4 invalidate all. */
    private var mDirtyFlags: Long = -1L

    /**
     * 3 slots: the root, the row in slot 1 and tvVersion in slot 2.
     */
    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds))

    init {
        root.tag = null
        mboundView1.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x4L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean = when (variableId) {
        BR.page -> { setPage(variable as MineFragment?); true }
        BR.viewModel -> { setViewModel(variable as MineViewModel?); true }
        else -> false
    }

    override fun setPage(page: MineFragment?) {
        mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: MineViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0L } }
        val page = mPage
        // For example, setViewModel alone leaves the flags at 0x2, and 0x2 and 0x5 gives 0, so the
        // rebind it requests changes nothing. setPage gives 0x1, which rebuilds the listener, or
        // passes null to ClickBindingAdapter.bind when the page is null.
        if (dirtyFlags and 0x5L != 0L) {
            ClickBindingAdapter.bind(mboundView1, if (page == null) null else View.OnClickListener {
                IntentStarter.start(IntentStarter(page), VipFragment::class.java)
            })
        }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply { put(R.id.tvVersion, 2) }
    }
}
