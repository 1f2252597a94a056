/*
 * Connects the search-result layout to a SearchHwResultFragment in mPage, using the same
 * dirty-flag cycle. setPage or invalidateAll set bits and request a rebind, and executeBindings
 * clears them and attaches two cached listeners. The back icon's listener calls the page's goBack.
 * The round button's listener reads the keyword field, stores the text on the page and starts a
 * nearby search in the current city.
 */
package com.oblalio.navigation.databinding

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseFragment
import com.oblalio.navigation.R
import com.oblalio.navigation.module.huawei.SearchHwResultFragment
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import toast.ToastUtil
import adapter.ClickBindingAdapter

class FragmentHwSearchResultBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    flag: Array<Any?>,
) : FragmentHwSearchResultBinding(bindingComponent, root, 0, flag[3] as EditText, flag[4] as RecyclerView
) {
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Slots 3 and 4 hold the keyword field and the result list passed to the superclass; slots
         * 0 to 2 are taken in init.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.et_keyword, 3)
            put(R.id.search_result, 4)
        }
    }

    /**
     * The count 5 covers indices 0 to 4.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)
    )

    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnSearchClickAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    /**
     * Bit 0 marks a page change and bit 1 a full rebind; starting at -1 makes the first pass bind
     * unconditionally.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: FrameLayout
    private val mboundView1: ImageView
    private val mboundView2: QMUIRoundButton

    init {
        mboundView0 = flag[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView1 = flag[1] as ImageView
        mboundView1.setTag(null)
        mboundView2 = flag[2] as QMUIRoundButton
        mboundView2.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Only id 18 is accepted, as the page; other ids return false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet: Boolean = true
            if (18 == variableId) {
                setPage(value as SearchHwResultFragment?)
            }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPage(page: SearchHwResultFragment?) {
        mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // Copy and reset under the lock, so a page change during binding schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page = this.mPage
        var pageOnSearchClickAndroidViewViewOnClickListener: OnClickListenerImpl? = null
                var pageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl1? = null

        if ((dirtyFlags and 0x3L) != 0L) {
            // With a null page both locals stay null, and each view is given null.
            if(page != null){
                pageOnSearchClickAndroidViewViewOnClickListener = if (mPageOnSearchClickAndroidViewViewOnClickListener == null) {
                    OnClickListenerImpl().also { mPageOnSearchClickAndroidViewViewOnClickListener = it }
                } else {
                    mPageOnSearchClickAndroidViewViewOnClickListener!!
                }.setValue(page)

                pageOnClickBackAndroidViewViewOnClickListener = if (mPageOnClickBackAndroidViewViewOnClickListener == null) {
                    OnClickListenerImpl1().also { mPageOnClickBackAndroidViewViewOnClickListener = it }
                } else {
                    mPageOnClickBackAndroidViewViewOnClickListener!!
                }.setValue(page)
            }

            // The icon goes back and the round button runs the keyword search.
            ClickBindingAdapter.bindClick(this.mboundView1, pageOnClickBackAndroidViewViewOnClickListener)
            ClickBindingAdapter.bindClick(this.mboundView2, pageOnSearchClickAndroidViewViewOnClickListener)
        }
    }
    // Listener Stub Implementations

    class OnClickListenerImpl: View.OnClickListener {
        private var value: SearchHwResultFragment? = null

        /**
         * A null page yields null, so bindClick receives null instead of a listener that would
         * fail on click.
         */
        fun setValue(value: SearchHwResultFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        @SensorsDataInstrumented
        override fun onClick(v: View) {
            value!!.run {
                // The field text replaces the page's keyword before the check, so even empty input
                // overwrites the earlier keyword.
                keyword =  (binding as FragmentHwSearchResultBinding).etKeyword.text.toString()
                // Empty input shows a toast. Otherwise searchNearby receives the keyword and the
                // cityName from locationInfo, which must be non-null or the !! throws.
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtil.show(this, "请输入搜索地址")
                } else {
                    searchNearby(keyword, viewModel.locationInfo!!.cityName)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
    class OnClickListenerImpl1: View.OnClickListener {
        private var value: SearchHwResultFragment? = null

        fun setValue(value: SearchHwResultFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }

        @SensorsDataInstrumented
        override fun onClick(arg0: View) {
            // Goes back through the BaseFragment type, then reports the click to the analytics
            // tracker.
            val page: BaseFragment = value!!
            page.goBack()
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0)
        }
    }

}
