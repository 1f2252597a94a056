/*
 * Binds a search-result layout to a SearchResultFragment held as the page variable, wiring a back
 * button and a search button to it. setPage and invalidateAll set bits in mDirtyFlags and request
 * a rebind. executeBindings later reads and clears those bits under a lock and, when any relevant
 * bit is set, attaches two click listeners to mboundView1 and mboundView2. The listeners are
 * allocated once and reused, each holding the current page, and the search listener hands the
 * typed keyword to the fragment.
 */
package com.oblalio.navigation.databinding

import adapter.ClickBindingAdapter
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.oblalio.navigation.BR
import com.oblalio.navigation.R
import com.oblalio.navigation.data.bean.LocationBean
import com.oblalio.navigation.module.home.SearchResultFragment
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import toast.ToastUtil

/** @suppress */
open class FragmentSearchResultBindingImpl private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) :
    FragmentSearchResultBinding(component, view, 0, bindings[3] as EditText, bindings[4] as RecyclerView) {

    /**
     * Cached back listener, created on the first bind with a non-null page and re-pointed at each
     * later page.
     */
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnSearchClickAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    /**
     * Bit 0x1 marks a new page and 0x2 a full invalidation; -1 sets every bit until init replaces
     * it with 0x2.
     */
    private var mDirtyFlags: Long = -1L

    // views
    private val mboundView0: LinearLayout = bindings[0] as LinearLayout
    private val mboundView1: ImageView = bindings[1] as ImageView
    private val mboundView2: QMUIRoundButton = bindings[2] as QMUIRoundButton

    /**
     * Maps the view tree into five slots: 0 to 2 from tagged views, 3 and 4 from the ids in
     * sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds))

    /**
     * Clears the tags mapBindings used, tags the root with this binding, then invalidates so the
     * first executeBindings runs with bit 0x2 set.
     */
    init {
        mboundView0.setTag(null)
        mboundView1.setTag(null)
        mboundView2.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Views change only later, when executeBindings runs after the requested rebind.
     */
    override fun setPage(page: SearchResultFragment?) {
        mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.page)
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

    /**
     * Any id other than BR.page returns false, telling the caller this layout has no such
     * variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.page == variableId) {
            setPage(variable as SearchResultFragment?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The superclass was given a local field count of 0, so no observed field can reach here.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var pageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        var pageOnSearchClickAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        // Snapshot and clear in one locked step, so a setter running during binding sets fresh
        // bits for the next pass.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            // Reset executeBindings state
            mDirtyFlags = 0x0L
            flags
        }
        val page = mPage

        // Example: after setPage(fragment) on a clean binding the flags are 0x1, and 0x1 and 0x3
        // is nonzero, so both listeners point at the fragment.
        if (dirtyFlags and 0x3L != 0L && page != null) {
            // Assign field to new allocation
            var searchClickListener = mPageOnSearchClickAndroidViewViewOnClickListener
            if (searchClickListener == null) {
                searchClickListener = OnClickListenerImpl()
                mPageOnSearchClickAndroidViewViewOnClickListener = searchClickListener
            }
            pageOnSearchClickAndroidViewViewOnClickListener = searchClickListener.setValue(page)
            // Assign field to new allocation
            var backClickListener = mPageOnClickBackAndroidViewViewOnClickListener
            if (backClickListener == null) {
                backClickListener = OnClickListenerImpl1()
                mPageOnClickBackAndroidViewViewOnClickListener = backClickListener
            }
            pageOnClickBackAndroidViewViewOnClickListener = backClickListener.setValue(page)
        }

        // Update view state
        if (dirtyFlags and 0x3L != 0L) {
            // Runs even with a null page, in which case both views receive null listeners.
            ClickBindingAdapter.bind(mboundView1, pageOnClickBackAndroidViewViewOnClickListener)
            ClickBindingAdapter.bind(mboundView2, pageOnSearchClickAndroidViewViewOnClickListener)
        }
    }

    // listener classes
    class OnClickListenerImpl : View.OnClickListener {
        private var value: SearchResultFragment? = null
        fun setValue(value: SearchResultFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val viewModel = value!!
            // The keyword is read through the fragment's getBinding() and stored on the fragment
            // before it is checked.
            viewModel.keyword = (viewModel.getBinding() as FragmentSearchResultBinding).etKeyword.text.toString()
            // An empty keyword only shows a toast; otherwise the search uses the city name from
            // the view model's location info.
            if (TextUtils.isEmpty(viewModel.keyword)) {
                ToastUtil.show(viewModel, "请输入搜索地址")
            } else {
                val keyword = viewModel.keyword
                val location: LocationBean? = viewModel.getViewModel().locationInfo
                viewModel.searchPois(keyword, location!!.cityName)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: SearchResultFragment? = null
        fun setValue(value: SearchResultFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            value!!.goBack()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    companion object {
        // Included layouts
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        // Views
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            // Slots 3 and 4 are passed to the superclass as its EditText and RecyclerView.
            put(R.id.tv_btn_clear, 3)
            put(R.id.rv_result, 4)
        }
    }

}
