/*
 * Connects the search page layout to a SearchHwFragment stored in mPage. The secondary constructor
 * maps the view tree into a 15-slot array, and the init block takes the unnamed views out of that
 * array. setPage or invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * then clears the bits and, once a page is set, attaches cached click listeners: going back,
 * searching the typed keyword, or searching a tapped text. The last two also hand a
 * SearchHistoryUpdater to the page's view model.
 */
package com.oblalio.navigation.databinding

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseFragment
import com.oblalio.navigation.R
import com.oblalio.navigation.module.huawei.SearchHistoryUpdater
import com.oblalio.navigation.module.huawei.SearchHwFragment
import com.oblalio.navigation.module.huawei.SearchHwResultFragment
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import toast.ToastUtil
import adapter.ClickBindingAdapter

class FragmentHwSearchBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    flag: Array<Any?>,
) : FragmentHwSearchBinding(bindingComponent, root, 0, flag[11] as EditText, flag[14] as QMUIFloatLayout, flag[12] as LinearLayout, flag[13] as LinearLayout
) {
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps view ids to slots in the array that mapBindings fills; slots 11 to 14 match the
         * casts passed to the superclass, while slots 0 to 10 are taken by position in init.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.et_keyword, 11)
            put(R.id.history_ts, 12)
            put(R.id.search_history, 13)
            put(R.id.tag_flowLayout, 14)
        }
    }

    /**
     * The count 15 makes the array cover indices 0 to 14, the highest slot used.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds)
    )

    /**
     * Each listener object is created once, then re-pointed at the current page on every rebind.
     */
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOpenSearchAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageStarSearchAndroidViewViewOnClickListener: OnClickListenerImpl1? = null

    /**
     * Bit 0 means the page changed and bit 1 means a full rebind; starting at -1 sets every bit,
     * so the first executeBindings always binds.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: FrameLayout
    private val mboundView1: ImageView
    private val mboundView10: TextView
    private val mboundView2: QMUIRoundButton
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView6: TextView
    private val mboundView7: TextView
    private val mboundView8: TextView
    private val mboundView9: TextView

    init {
        mboundView0 = flag[0] as FrameLayout
        // Each captured view has its tag set to null; setRootTag then links this binding to the
        // root, and invalidateAll schedules the first binding pass.
        mboundView0.setTag(null)
        mboundView1 = flag[1] as ImageView
        mboundView1.setTag(null)
        mboundView10 = flag[10] as TextView
        mboundView10.setTag(null)
        mboundView2 = flag[2] as QMUIRoundButton
        mboundView2.setTag(null)
        mboundView3 = flag[3] as TextView
        mboundView3.setTag(null)
        mboundView4 = flag[4] as TextView
        mboundView4.setTag(null)
        mboundView5 = flag[5] as TextView
        mboundView5.setTag(null)
        mboundView6 = flag[6] as TextView
        mboundView6.setTag(null)
        mboundView7 = flag[7] as TextView
        mboundView7.setTag(null)
        mboundView8 = flag[8] as TextView
        mboundView8.setTag(null)
        mboundView9 = flag[9] as TextView
        mboundView9.setTag(null)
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
            // Sets only the full-rebind bit and replaces any pending bits; the 0x3 mask in
            // executeBindings still catches it.
            mDirtyFlags = 2
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Only id 18 is taken, as the page; any other id returns false. A value of the wrong type
     * throws ClassCastException at the cast.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet: Boolean = true
            if (18 == variableId) {
                setPage(value as SearchHwFragment?)
            }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPage(page: SearchHwFragment?) {
        mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            // Copying and resetting under the lock means a setPage that arrives during binding
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page = this.mPage
        var pageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl? = null
                var pageStarSearchAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
                var pageOpenSearchAndroidViewViewOnClickListener: OnClickListenerImpl2? = null

        // For example, after invalidateAll the flags are 2, and 2 and 0x3 is 2, so the listeners
        // are rebound.
        if ((dirtyFlags and 0x3L) != 0L) {
            // With a null page all three locals stay null and every view is passed null; the
            // cached listeners keep their old page.
            if(page != null){
                // setValue returns the listener itself for a non-null page, so the local receives
                // the cached instance now aimed at page.
                pageOnClickBackAndroidViewViewOnClickListener = if (mPageOnClickBackAndroidViewViewOnClickListener == null) {
                    OnClickListenerImpl().also { mPageOnClickBackAndroidViewViewOnClickListener = it }
                } else {
                    mPageOnClickBackAndroidViewViewOnClickListener!!
                }.setValue(page)

                pageStarSearchAndroidViewViewOnClickListener = if (mPageStarSearchAndroidViewViewOnClickListener == null) {
                    OnClickListenerImpl1().also { mPageStarSearchAndroidViewViewOnClickListener = it }
                } else {
                    mPageStarSearchAndroidViewViewOnClickListener!!
                }.setValue(page)

                pageOpenSearchAndroidViewViewOnClickListener = if (mPageOpenSearchAndroidViewViewOnClickListener == null) {
                    OnClickListenerImpl2().also { mPageOpenSearchAndroidViewViewOnClickListener = it }
                } else {
                    mPageOpenSearchAndroidViewViewOnClickListener!!
                }.setValue(page)
            }

            // The icon goes back, the round button searches the typed keyword, and text views 3 to
            // 10 share one listener that searches their own text.
            ClickBindingAdapter.bindClick(this.mboundView1, pageOnClickBackAndroidViewViewOnClickListener)
            ClickBindingAdapter.bindClick(this.mboundView10, pageOpenSearchAndroidViewViewOnClickListener)
            ClickBindingAdapter.bindClick(this.mboundView2, pageStarSearchAndroidViewViewOnClickListener)
            ClickBindingAdapter.bindClick(this.mboundView3, pageOpenSearchAndroidViewViewOnClickListener)
            ClickBindingAdapter.bindClick(this.mboundView4, pageOpenSearchAndroidViewViewOnClickListener)
            ClickBindingAdapter.bindClick(this.mboundView5, pageOpenSearchAndroidViewViewOnClickListener)
            ClickBindingAdapter.bindClick(this.mboundView6, pageOpenSearchAndroidViewViewOnClickListener)
            ClickBindingAdapter.bindClick(this.mboundView7, pageOpenSearchAndroidViewViewOnClickListener)
            ClickBindingAdapter.bindClick(this.mboundView8, pageOpenSearchAndroidViewViewOnClickListener)
            ClickBindingAdapter.bindClick(this.mboundView9, pageOpenSearchAndroidViewViewOnClickListener)
        }
    }
    // Listener Stub Implementations

    class OnClickListenerImpl: View.OnClickListener {
        private var value: SearchHwFragment? = null

        /**
         * Returns null for a null page, so the caller passes null rather than a listener whose
         * onClick would throw on value!!.
         */
        fun setValue(value: SearchHwFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        @SensorsDataInstrumented
        override fun onClick(arg0: View) {
            val page: BaseFragment = value!!
            page.goBack()
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0)
        }
    }
    class OnClickListenerImpl1: View.OnClickListener {
        private var value: SearchHwFragment? = null

        fun setValue(value: SearchHwFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }

        @SensorsDataInstrumented
        override fun onClick(v: View) {
            value!!.run {
                val searchKeyword = (binding as FragmentHwSearchBinding).etKeyword.text.toString()
                    // The keyword comes from the page's own binding. Empty input shows a toast and
                    // launches nothing. Input such as "park" opens the result page with
                    // locationInfo, which must be non-null, and then records "park" through
                    // loadRecords.
                    if (!TextUtils.isEmpty(searchKeyword)) {
                        SearchHwResultFragment.SearchResultLauncher.launch(this, viewModel.locationInfo!!, searchKeyword)
                        viewModel.loadRecords(SearchHistoryUpdater(this, searchKeyword))
                    } else {
                        ToastUtil.show(this, "请输入搜索关键字")
                    }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
    class OnClickListenerImpl2: View.OnClickListener {
        private var value: SearchHwFragment? = null

        fun setValue(value: SearchHwFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }

        @SensorsDataInstrumented
        override fun onClick(v: View) {
            value!!.run {
                // The cast holds for every view this listener is bound to, slots 3 to 10; the same
                // text is used both as the search term and as the history entry.
                val tvContent = v as TextView
                SearchHwResultFragment.SearchResultLauncher.launch(this,viewModel.locationInfo!!, tvContent.text.toString())
                val content = tvContent.text.toString()
                viewModel.loadRecords(SearchHistoryUpdater(this, content))
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

}
