/*
 * Binds the guide screen's layout to a GuideFragment page and a GuideViewModel. Six LiveData
 * values drive the header text, the visibility of three route lines and the backgrounds of three
 * route-type tabs, and nine clickable views are wired to five listener classes that call back into
 * the fragment. Setters and LiveData changes only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates just the views
 * whose bits are set. The listeners close the loop: choosing a tab or swapping points writes
 * view-model LiveData, which marks fields dirty again, and then asks the fragment to recompute its
 * route.
 */
package com.oblalio.navigation.databinding

import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import backgroundbinding.ViewBackgroundAdapter
import adapter.ClickBindingAdapter
import com.welsalia.common.AppCommonHelper
import com.welsalia.common.topon.TopOnAdHelper
import com.welsalia.common.util.AdSwitchUtil
import com.amap.api.maps.MapView
import com.oblalio.navigation.module.guide.GuideFragment
import com.oblalio.navigation.module.guide.StartRouteNaviAction
import com.oblalio.navigation.module.guide.viewModel.GuideViewModel
import com.oblalio.navigation.util.CheckedActionLambda
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import ui.animation.ViewHelper

/**
 * Each view slot is filled from one array built by mapBindings, so a slot index must match the
 * position the layout and sViewsWithIds give that view.
 */
class FragmentGuideBindingImpl : FragmentGuideBinding {

    /**
     * Bit map: 1 loading, 2 titleText, 4 addressText, 8 showNavigationBar, 16 showDialog, 32
     * tabIndex, 64 page, 128 view model and 256 invalidate-all. It starts as -1L so
     * hasPendingBindings reports true until the constructor's invalidateAll narrows it to 256.
     */
    private var mDirtyFlags: Long = -1L
    /**
     * Listener instances are cached across rebinds and re-pointed at the current page through
     * setValue instead of being created on every rebind.
     */
    private var mPageChangePointAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    private var mPageOnClickRouteAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickRouteTypeAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
    private var mPageStartGuideAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    /**
     * Views used by binding expressions but not exposed by the base binding class, taken from
     * array slots 0 to 4 and 11.
     */
    private val mboundView0: LinearLayout
    private val mboundView1: ImageView
    private val mboundView11: QMUIRoundFrameLayout
    private val mboundView2: TextView
    private val mboundView3: TextView
    private val mboundView4: ImageView

    /**
     * Scans the inflated view tree into a 22-slot array. Slots 0 to 11 are views tagged by the
     * layout, and slots 12 to 21 come from sViewsWithIds; there are no included layouts.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view,
        ViewDataBinding.mapBindings(component, view, 22, sIncludes, sViewsWithIds)
    )

    /**
     * The 6 passed up is the number of local observable fields, which matches ids 0 to 5 handled
     * in onFieldChange.
     */
    private constructor(
        component: DataBindingComponent?,
        view: View,
        os: Array<Any?>
    ) : super(
        component, view, 6, os[12] as ImageView, os[5] as QMUIRoundLinearLayout,
        os[13] as ImageView, os[6] as QMUIRoundLinearLayout, os[14] as ImageView, os[7] as QMUIRoundLinearLayout,
        os[15] as MapView, os[8] as QMUIRoundLinearLayout, os[17] as TextView, os[16] as TextView,
        os[10] as QMUIRoundLinearLayout, os[21] as TextView, os[20] as TextView, os[9] as QMUIRoundLinearLayout,
        os[19] as TextView, os[18] as TextView
    ) {
        // Clearing the binding tags here keeps those tag strings from remaining on the views once
        // they have been mapped.
        ivGuide1Layout.setTag(null)
        ivGuide2Layout.setTag(null)
        ivGuide3Layout.setTag(null)
        mboundView0 = os[0] as LinearLayout
        mboundView0.setTag(null)
        mboundView1 = os[1] as ImageView
        mboundView1.setTag(null)
        mboundView11 = os[11] as QMUIRoundFrameLayout
        mboundView11.setTag(null)
        mboundView2 = os[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = os[3] as TextView
        mboundView3.setTag(null)
        mboundView4 = os[4] as ImageView
        mboundView4.setTag(null)
        routeLineOne.setTag(null)
        routeLineThree.setTag(null)
        routeLineTwo.setTag(null)
        // Tagging the root lets the binding be found from its view later, and invalidateAll
        // schedules the first full bind.
        setRootTag(view)
        invalidateAll()
    }

    /**
     * The read happens under the same lock that the setters and executeBindings use, so a change
     * marked on another thread is not missed.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Setting exactly 256 replaces any pending bits, but 256 is included in every mask tested in
     * executeBindings, so every view is refreshed.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 256
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so slot 0
     * is loading and slot 5 is tabIndex. A true result tells the base class that a rebind is
     * needed, and an unknown slot returns false.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, propertyId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelIsShowLineOne(
                observable as MutableLiveData<Boolean>,
                propertyId
            )
            1 -> return onChangeViewModelStartAddress(
                observable as MutableLiveData<String>,
                propertyId
            )
            2 -> return onChangeViewModelEndAddress(
                observable as MutableLiveData<String>,
                propertyId
            )
            3 -> return onChangeViewModelIsShowLineThree(
                observable as MutableLiveData<Boolean>,
                propertyId
            )
            4 -> return onChangeViewModelIsShowLineTwo(
                observable as MutableLiveData<Boolean>,
                propertyId
            )
            5 -> return onChangeViewModelLocationType(
                observable as MutableLiveData<Int>,
                propertyId
            )
        }

        return false
    }

    /**
     * Only propertyId 0, a whole-value change, marks the field dirty. Every sibling handler below
     * follows this pattern, each with its own bit from the map on mDirtyFlags.
     */
    private fun onChangeViewModelIsShowLineOne(
        data: MutableLiveData<Boolean>,
        propertyId: Int
    ): Boolean {
        if (propertyId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
            return true
        }
    }

    private fun onChangeViewModelStartAddress(
        data: MutableLiveData<String>,
        propertyId: Int
    ): Boolean {
        if (propertyId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
            return true
        }
    }

    private fun onChangeViewModelEndAddress(data: MutableLiveData<String>, propertyId: Int): Boolean {
        if (propertyId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4
            return true
        }
    }

    private fun onChangeViewModelIsShowLineThree(
        data: MutableLiveData<Boolean>,
        propertyId: Int
    ): Boolean {
        if (propertyId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8
            return true
        }
    }

    private fun onChangeViewModelIsShowLineTwo(
        data: MutableLiveData<Boolean>,
        propertyId: Int
    ): Boolean {
        if (propertyId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 16
            return true
        }
    }

    private fun onChangeViewModelLocationType(data: MutableLiveData<Int>, propertyId: Int): Boolean {
        if (propertyId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 32
            return true
        }
    }

    /**
     * The variable is stored before the bit is set, so a rebind that runs right after always sees
     * the new page. 18 is the id that setVariable routes here.
     */
    override fun setPage(Page: GuideFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 64
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    /**
     * Generic entry used by inflation code. It returns false for any id other than 18 (page) or 23
     * (view model), leaving the binding unchanged.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (18 == variableId) {
            setPage(variable as GuideFragment?)
        } else {
            if (23 != variableId) {
                return false
            }
            setViewModel(variable as GuideViewModel?)
        }
        return true
    }

    /**
     * Replacing the view model sets bit 128, which is part of every LiveData mask, so all six
     * values are re-read and re-registered against the new object.
     */
    override fun setViewModel(ViewModel: GuideViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 128
        }
        notifyPropertyChanged(23)
        super.requestRebind()
    }

    /**
     * Computes every value first and applies it to the views afterwards. Each section runs only
     * when its mask overlaps the dirty bits taken in the snapshot.
     */
    public override fun executeBindings() {
        var dirty = 0L
        // The flags are copied and cleared atomically, so a change that arrives during this bind
        // sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirty = mDirtyFlags
            mDirtyFlags = 0
        }
        var pageStartGuideAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var pageOnClickRouteAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        var pageChangePointAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
        var pageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
        var pageOnClickRouteTypeAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
        val Page = this.mPage
        var ViewModelLocationType = 0
        var drawableViewModelTabIndex3 = 0
        var drawableViewModelTabIndex2 = 0
        var drawableViewModelTabIndex1 = 0
        var viewModelIsShowLine1 = false
        var viewModelTabIndexInt = 0
        var viewModelIsShowLine2 = false
        var viewModelIsShowLine3 = false
        var viewModelTitleText: String? = null
        var viewModelTabIndex3 = false
        var viewModelAddressText: String? = null
        var viewModelTabIndex4 = false
        val viewModel = this.mViewModel
        // Mask 320 is page (64) plus invalidate-all (256). With a null page the listener locals
        // stay null and null is passed to bindClick.
        if (dirty and 320 != 0L && Page != null) {
            pageStartGuideAndroidViewViewOnClickListener = mPageStartGuideAndroidViewViewOnClickListener
            if (pageStartGuideAndroidViewViewOnClickListener == null) {
                pageStartGuideAndroidViewViewOnClickListener = OnClickListenerImpl()
                mPageStartGuideAndroidViewViewOnClickListener = pageStartGuideAndroidViewViewOnClickListener
            }
            // setValue returns the listener itself for a non-null page, so the local holds the
            // cached instance pointed at this page.
            pageStartGuideAndroidViewViewOnClickListener = pageStartGuideAndroidViewViewOnClickListener.setValue(Page)
            pageOnClickRouteAndroidViewViewOnClickListener = mPageOnClickRouteAndroidViewViewOnClickListener
            if (pageOnClickRouteAndroidViewViewOnClickListener == null) {
                pageOnClickRouteAndroidViewViewOnClickListener = OnClickListenerImpl1()
                mPageOnClickRouteAndroidViewViewOnClickListener = pageOnClickRouteAndroidViewViewOnClickListener
            }
            pageOnClickRouteAndroidViewViewOnClickListener = pageOnClickRouteAndroidViewViewOnClickListener.setValue(Page)
            pageChangePointAndroidViewViewOnClickListener = mPageChangePointAndroidViewViewOnClickListener
            if (pageChangePointAndroidViewViewOnClickListener == null) {
                pageChangePointAndroidViewViewOnClickListener = OnClickListenerImpl2()
                mPageChangePointAndroidViewViewOnClickListener =
                    pageChangePointAndroidViewViewOnClickListener
            }
            pageChangePointAndroidViewViewOnClickListener =
                pageChangePointAndroidViewViewOnClickListener.setValue(Page)
            pageOnClickBackAndroidViewViewOnClickListener = mPageOnClickBackAndroidViewViewOnClickListener
            if (pageOnClickBackAndroidViewViewOnClickListener == null) {
                pageOnClickBackAndroidViewViewOnClickListener = OnClickListenerImpl3()
                mPageOnClickBackAndroidViewViewOnClickListener =
                    pageOnClickBackAndroidViewViewOnClickListener
            }
            pageOnClickBackAndroidViewViewOnClickListener =
                pageOnClickBackAndroidViewViewOnClickListener.setValue(Page)
            pageOnClickRouteTypeAndroidViewViewOnClickListener =
                mPageOnClickRouteTypeAndroidViewViewOnClickListener
            if (pageOnClickRouteTypeAndroidViewViewOnClickListener == null) {
                pageOnClickRouteTypeAndroidViewViewOnClickListener = OnClickListenerImpl4()
                mPageOnClickRouteTypeAndroidViewViewOnClickListener =
                    pageOnClickRouteTypeAndroidViewViewOnClickListener
            }
            pageOnClickRouteTypeAndroidViewViewOnClickListener =
                pageOnClickRouteTypeAndroidViewViewOnClickListener.setValue(Page)
        }
        // 447 combines the six LiveData bits with the view-model and invalidate-all bits, so this
        // block is skipped when only the page changed.
        if (dirty and 447 != 0L) {
            if (dirty and 385 != 0L) {
                // Passing a null LiveData, when the view model is null, to
                // updateLiveDataRegistration drops any observer previously held in slot 0.
                val ViewModelLoading = viewModel?.loading
                updateLiveDataRegistration(0, ViewModelLoading)
                // safeUnbox turns a null value into false, so the route line is hidden until
                // loading has a value.
                viewModelIsShowLine1 = ViewDataBinding.safeUnbox(ViewModelLoading?.value)
            }
            if (dirty and 386 != 0L) {
                val ViewModelTabIndex = viewModel?.titleText
                updateLiveDataRegistration(1, ViewModelTabIndex)
                viewModelTitleText = ViewModelTabIndex?.value
            }
            if (dirty and 388 != 0L) {
                val ViewModelTabIndex2 = viewModel?.addressText
                updateLiveDataRegistration(2, ViewModelTabIndex2)
                viewModelAddressText = ViewModelTabIndex2?.value
            }
            if (dirty and 392 != 0L) {
                val ViewModelIsShowLine3 = viewModel?.showNavigationBar
                updateLiveDataRegistration(3, ViewModelIsShowLine3)
                viewModelTabIndex3 = ViewDataBinding.safeUnbox(ViewModelIsShowLine3?.value)
            }
            if (dirty and 400 != 0L) {
                val ViewModelLocationType2 = viewModel?.showDialog
                updateLiveDataRegistration(4, ViewModelLocationType2)
                viewModelTabIndex4 = ViewDataBinding.safeUnbox(ViewModelLocationType2?.value)
            }
            if (dirty and 416 != 0L) {
                // Example: tabIndex 1 gives a first-tab flag of 0 and a second-tab flag of true,
                // so only the second tab is highlighted. A null value unboxes to 0 and highlights
                // the first tab, while a value such as 3 highlights none.
                val ViewModelLocationType3 = viewModel?.tabIndex
                updateLiveDataRegistration(5, ViewModelLocationType3)
                ViewModelLocationType = ViewDataBinding.safeUnbox(ViewModelLocationType3?.value)
                viewModelTabIndexInt = if (ViewModelLocationType == 0) 1 else 0
                viewModelIsShowLine2 = if (ViewModelLocationType == 1) true else false
                viewModelIsShowLine3 = if (ViewModelLocationType == 2) true else false
                if (dirty and 416 != 0L) {
                    dirty = if (viewModelIsShowLine2) dirty or 1024 else dirty or 512
                }
                if (dirty and 416 != 0L) {
                    dirty = if (viewModelIsShowLine3) dirty or 16384 else dirty or 8192
                }
                if (dirty and 416 != 0L) {
                    dirty = if (viewModelTabIndexInt != 0) dirty or 4096 else dirty or 2048
                }
                // The selected route type gets the highlighted background
                drawableViewModelTabIndex1 = Color.parseColor(if (viewModelTabIndexInt != 0) "#EAEEFE" else "#F4F6FA")
                drawableViewModelTabIndex2 = Color.parseColor(if (viewModelIsShowLine2) "#EAEEFE" else "#F4F6FA")
                drawableViewModelTabIndex3 = Color.parseColor(if (viewModelIsShowLine3) "#EAEEFE" else "#F4F6FA")
            }
        }
        // All three tab layouts share one listener, which tells them apart by view id. The three
        // route lines share another.
        if (dirty and 320 != 0L) {
            ClickBindingAdapter.bindClick(ivGuide1Layout, pageOnClickRouteTypeAndroidViewViewOnClickListener)
            ClickBindingAdapter.bindClick(ivGuide2Layout, pageOnClickRouteTypeAndroidViewViewOnClickListener)
            ClickBindingAdapter.bindClick(ivGuide3Layout, pageOnClickRouteTypeAndroidViewViewOnClickListener)
            ClickBindingAdapter.bindClick(mboundView1, pageOnClickBackAndroidViewViewOnClickListener)
            ClickBindingAdapter.bindClick(mboundView11, pageStartGuideAndroidViewViewOnClickListener)
            ClickBindingAdapter.bindClick(mboundView4, pageChangePointAndroidViewViewOnClickListener)
            ClickBindingAdapter.bindClick(routeLineOne, pageOnClickRouteAndroidViewViewOnClickListener)
            ClickBindingAdapter.bindClick(routeLineThree, pageOnClickRouteAndroidViewViewOnClickListener)
            ClickBindingAdapter.bindClick(routeLineTwo, pageOnClickRouteAndroidViewViewOnClickListener)
        }
        // Backgrounds change only with tabIndex, the view model or invalidate-all, so a page-only
        // change keeps the current colours.
        if (dirty and 416 != 0L) {
            ViewBackgroundAdapter.bindBackgroundColor(ivGuide1Layout, drawableViewModelTabIndex1)
            ViewBackgroundAdapter.bindBackgroundColor(ivGuide2Layout, drawableViewModelTabIndex2)
            ViewBackgroundAdapter.bindBackgroundColor(ivGuide3Layout, drawableViewModelTabIndex3)
        }
        // A null title reaches setText as null, so the view is cleared rather than left with stale
        // text.
        if (dirty and 386 != 0L) {
            TextViewBindingAdapter.setText(mboundView2, viewModelTitleText)
        }
        if (dirty and 388 != 0L) {
            TextViewBindingAdapter.setText(mboundView3, viewModelAddressText)
        }
        // Route-line visibility follows three separate flags: loading for line one,
        // showNavigationBar for line three and showDialog for line two.
        if (dirty and 385 != 0L) {
            ViewHelper.setVisible(routeLineOne, viewModelIsShowLine1)
        }
        if (dirty and 392 != 0L) {
            ViewHelper.setVisible(routeLineThree, viewModelTabIndex3)
        }
        if (dirty and 400 != 0L) {
            ViewHelper.setVisible(routeLineTwo, viewModelTabIndex4)
        }
    }

    /**
     * Bound to the start button. The start-navigation action runs either directly or behind a
     * reward ad, depending on the ad switch and the user's ad-free status.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: GuideFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            // The page must have been set through setValue before a click. Otherwise !! throws a
            // NullPointerException.
            val page = this.value!!
            val activity: FragmentActivity = page.requireActivity()
            val action = StartRouteNaviAction(page)
            // Show a reward ad before starting, unless ads are switched off or the user is exempt
            if (AdSwitchUtil.isAdEnabled()) {
                if (!AppCommonHelper.isAdFree(activity)) {
                    // The action is wrapped in CheckedActionLambda and handed to the ad helper, so
                    // on this path the helper decides when it runs.
                    TopOnAdHelper.showRewardAd(
                        activity, "AD_PLACEMENT_ID", "navi_reward_ad", null, null, true, null,
                        CheckedActionLambda(action)
                    )
                } else {
                    action.invoke()
                }
            } else {
                action.invoke()
            }
            // The click is reported to Sensors Analytics after the action has been started or
            // scheduled, and this happens on both branches.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        /**
         * Returning null for a null page lets executeBindings bind no listener at all instead of
         * one that would throw.
         */
        fun setValue(value: GuideFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Shared by the three route lines. Each known view id selects exactly one of the three route
     * flags in updateRouteSelection.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: GuideFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val page = this.value!!
            // An id not listed here changes nothing, but the click is still tracked.
            when (view.id) {
                2131297546 -> page.updateRouteSelection(true, false, false)
                2131297549 -> page.updateRouteSelection(false, false, true)
                2131297552 -> page.updateRouteSelection(false, true, false)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: GuideFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Swaps start and end, flips isPointSwapped and rewrites titleText and addressText. Those
     * LiveData writes mark fields 1 and 2 dirty, so the next bind updates both header text views.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: GuideFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val page = this.value!!
            // Swap the start and end points
            val isPointSwapped = page.getViewModel().isPointSwapped
            // The value must be non-null or !! throws. It is read back after the write, which
            // yields the new value because setValue on LiveData updates it at once on the main
            // thread.
            val swapped = page.getViewModel().isPointSwapped.value!!
            isPointSwapped.value = !swapped
            if (page.getViewModel().isPointSwapped.value!!) {
                val titleText = page.getViewModel().titleText
                titleText.value = page.getViewModel().addressBean!!.address
                // When swapped, the saved address becomes the title and the fixed string goes to
                // the address line. The else branch restores the reverse order, and both branches
                // require addressBean to be non-null.
                page.getViewModel().addressText.value = "\u6211\u7684\u4f4d\u7f6e"
            } else {
                page.getViewModel().titleText.value = "\u6211\u7684\u4f4d\u7f6e"
                val addressText = page.getViewModel().addressText
                addressText.value = page.getViewModel().addressBean!!.address
            }
            // Old overlays are removed before the route is recalculated for the new start and end
            // order.
            page.clearRouteOverlays()
            page.calculateRoute()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: GuideFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Bound to the back view, and delegates straight to the fragment's navigateBack.
     */
    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: GuideFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            this.value!!.navigateBack()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: GuideFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Shared by the three tab layouts. It writes tabIndex, which drives the highlighted background
     * through field 5, and sets the three tab icons directly on the fragment's binding.
     */
    class OnClickListenerImpl4 : View.OnClickListener {
        private var value: GuideFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val page = this.value!!
            when (view.id) {
                2131296650 -> {
                    // Each branch sets one selected icon and two unselected ones. An unmatched id
                    // leaves tabIndex unchanged, but the route is still recalculated below.
                    page.getViewModel().tabIndex.value = 0
                    (page.getBinding() as FragmentGuideBinding).ivGuide1.setImageResource(2131231361)
                    (page.getBinding() as FragmentGuideBinding).ivGuide2.setImageResource(2131231390)
                    (page.getBinding() as FragmentGuideBinding).ivGuide3.setImageResource(2131231392)
                }
                2131296652 -> {
                    page.getViewModel().tabIndex.value = 1
                    (page.getBinding() as FragmentGuideBinding).ivGuide1.setImageResource(2131231391)
                    (page.getBinding() as FragmentGuideBinding).ivGuide2.setImageResource(2131231360)
                    (page.getBinding() as FragmentGuideBinding).ivGuide3.setImageResource(2131231392)
                }
                2131296654 -> {
                    page.getViewModel().tabIndex.value = 2
                    (page.getBinding() as FragmentGuideBinding).ivGuide1.setImageResource(2131231391)
                    (page.getBinding() as FragmentGuideBinding).ivGuide2.setImageResource(2131231390)
                    (page.getBinding() as FragmentGuideBinding).ivGuide3.setImageResource(2131231362)
                }
            }
            // The route is recomputed after every tab click, so the selected tab always governs
            // the route that is shown.
            page.clearRouteOverlays()
            page.calculateRoute()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: GuideFragment?): OnClickListenerImpl4? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Static layout metadata shared by every instance of this binding.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        /**
         * Maps each view id to an array slot from 12 to 21. These are views that carry ids but
         * have no binding expressions of their own, and mapBindings uses the map to place them in
         * the array.
         */
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131296649, 12)
            sViewsWithIds.put(2131296651, 13)
            sViewsWithIds.put(2131296653, 14)
            sViewsWithIds.put(2131297351, 15)
            sViewsWithIds.put(2131297548, 16)
            sViewsWithIds.put(2131297547, 17)
            sViewsWithIds.put(2131297554, 18)
            sViewsWithIds.put(2131297553, 19)
            sViewsWithIds.put(2131297551, 20)
            sViewsWithIds.put(2131297550, 21)
        }
    }
}
