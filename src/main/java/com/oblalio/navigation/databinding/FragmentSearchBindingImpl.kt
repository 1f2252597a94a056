/*
 * Holds the SearchFragment in the page variable and keeps the click listeners of the back and
 * search views up to date with it. The views are found once by mapBindings. Setting the page or
 * invalidating sets a dirty bit and asks for a rebind. executeBindings later takes and clears
 * those bits under the lock, then rebuilds both listeners from the page it reads at that moment.
 */
package com.oblalio.navigation.databinding

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.oblalio.navigation.BR
import com.oblalio.navigation.R
import com.oblalio.navigation.module.home.SearchFragment
import com.oblalio.navigation.module.home.SearchHistoryLambda
import com.oblalio.navigation.module.home.SearchResultFragment
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import toast.ToastUtil

/**
 * Binds fragment_search: back (slot 1) leaves the page; search (slot 2) opens the results for the
 * typed keyword and records it, or asks for a keyword when none is typed.
 */
class FragmentSearchBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : FragmentSearchBinding(
    bindingComponent, root, 0, bindings[3] as EditText, bindings[4] as QMUIFloatLayout,
    bindings[5] as LinearLayout, bindings[6] as LinearLayout
) {

    /**
     * The layout has seven bound views. mapBindings fills slots 0 to 2 from the views without ids
     * and slots 3 to 6 by id through sViewsWithIds, and the primary constructor then casts each
     * slot to its view type.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds))

    private val mboundView0 = bindings[0] as LinearLayout
    private val mboundView1 = bindings[1] as ImageView
    private val mboundView2 = bindings[2] as TextView
    /**
     * Bit 0x1 means the page changed and bit 0x2 means a full invalidate. It starts at -1, and
     * init's invalidateAll then sets it to 0x2.
     */
    private var mDirtyFlags = -1L

    init {
        mboundView0.tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only the page variable is taken. Any other id returns false, so the caller knows it was
        // not bound here.
        if (variableId != BR.page) return false
        setPage(variable as SearchFragment?)
        return true
    }

    override fun setPage(page: SearchFragment?) {
        mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        // Reads and zeroes the flags in one locked step, so a change marked while binding runs
        // stays pending for the next pass.
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0L } }
        val page = mPage
        // 0x3 covers both bits, so either a new page or an invalidate rebuilds both listeners. A
        // null page clears them.
        if (dirtyFlags and 0x3L != 0L) {
            mboundView1.setOnClickListener(if (page == null) null else View.OnClickListener { page.goBack() })
            mboundView2.setOnClickListener(if (page == null) null else View.OnClickListener {
                // The keyword is read when search is tapped, not when binding runs.
                val keyword = etKeyword.text.toString()
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtil.show(page, "请输入搜索关键字")
                } else {
                    SearchResultFragment.SearchLauncher.start(page, page.getViewModel().locationInfo!!, keyword, 0)
                    page.getViewModel().loadRecords(SearchHistoryLambda(page, keyword))
                }
            })
        }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.et_keyword, 3)
            put(R.id.floatlayout, 4)
            put(R.id.ll_address1, 5)
            put(R.id.ll_address2, 6)
        }
    }
}
