/*
 * Binds a layout of nine tool entries to a ToolFragment, so that tapping an entry opens one
 * measuring or utility screen through IntentStarter, starting from that fragment. setPage or
 * setVariable stores the fragment, raises the page bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the flags under the lock. It reuses or creates one
 * handler object per screen, points each at the current fragment and passes it to
 * ClickBindingAdapter. The view model is stored but drives no view here, and only a full rebind
 * (bit 0x4) sets the alpha of the last entry.
 */
package com.ralveza.ceju.databinding

import adapter.ClickBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.welsalia.base.util.IntentStarter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ralveza.ceju.R
import com.ralveza.ceju.module.main.home.ToolViewModel
import com.ralveza.ceju.module.main.home.ToolFragment
import com.ralveza.ceju.module.measure.angle.AngleMeasureFragment
import com.ralveza.ceju.module.measure.compass.CompassFragment
import com.ralveza.ceju.module.measure.decibel.DecibelMeasureFragment
import com.ralveza.ceju.module.measure.flashlight.FlashLightFragment
import com.ralveza.ceju.module.measure.level.LevelMeasureFragment
import com.ralveza.ceju.module.measure.light.LightSensorFragment
import com.ralveza.ceju.module.measure.ruler.RulerMeasureFragment
import com.ralveza.ceju.module.mirror.MirrorFragment
import com.ralveza.ceju.module.warning.WarningFragment

class FragmentToolBindingImpl : FragmentToolBinding {

    // 0x1: page changed, 0x4: full rebind requested
    private var mDirtyFlags: Long = -1L

    /**
     * Views are taken by position from the array that mapBindings fills: slots 0 to 9 hold the
     * tagged views of the layout, and slot 10 holds nativeAdView, which goes to the superclass.
     */
    private val mboundView0: FrameLayout
    /**
     * mboundView1 to mboundView9 are the nine entries; executeBindings wires them in the order
     * level, compass, light, decibel, mirror, warning, ruler, angle, flashlight.
     */
    private val mboundView1: TextView
    private val mboundView2: TextView
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView6: TextView
    private val mboundView7: TextView
    private val mboundView8: TextView
    private val mboundView9: TextView

    companion object {
        /**
         * There are no included layouts, so mapBindings resolves only the views of this layout
         * itself.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            // nativeAdView has an id but no binding tag, so it is mapped by id to slot 10, after
            // tagged slots 0 to 9; the size of 11 passed to mapBindings must cover this slot.
            sViewsWithIds.put(R.id.nativeAdView, 10)
        }
    }

    /**
     * mapBindings walks the view tree once and returns an array of 11 views, which the private
     * constructor then unpacks into fields.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) :
            this(
            bindingComponent, view, ViewDataBinding.mapBindings(
                bindingComponent, view, 11,
                sIncludes, sViewsWithIds
            )
        
    )

    /**
     * Stores the fragment, then sets bit 0x1 under the lock, so a bind running on another thread
     * either sees the bit or leaves it for the next pass. For example, flags of 0 after a bind
     * become 1: the next executeBindings rebuilds every click handler but skips the alpha step,
     * which needs 0x4.
     */
    override fun setPage(page: ToolFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        // Id 18 is the same id that setVariable routes to setPage.
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    /**
     * Any set bit means executeBindings still has work to do; with no included bindings, there is
     * nothing else to check.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces the flags with 0x4 instead of adding to them. Because executeBindings masks with
     * 0x5, this still rebinds every click handler and also reapplies the alpha.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * The superclass is given a count of 0 observable fields, so no field change ever triggers a
     * rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Id 18 is routed to setPage and id 23 to setViewModel; any other id returns false to show it
     * was not handled. A value of the wrong type fails the cast with an exception.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (18 == variableId) {
            setPage(variable as ToolFragment?)
        } else if (23 == variableId) {
            setViewModel(variable as ToolViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel: ToolViewModel?) {
        this.mViewModel = viewModel
        // not used, ignore
    }

    /**
     * Each handler class holds the fragment in value, which executeBindings sets before binding.
     * onClick opens the angle screen from that fragment, then reports the click to the analytics
     * helper. Because value is lateinit, calling onClick before it is set throws.
     */
    class AngleMeasureClickListener : View.OnClickListener {
        lateinit var value: ToolFragment
        
        @SensorsDataInstrumented
        override fun onClick(arg0: View?) {
            IntentStarter.start(IntentStarter(value), AngleMeasureFragment::class.java)
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0)
        }
    }
    /**
     * Cached across binds, so the same handler object is reused and only its value is repointed
     * when the page changes.
     */
    private var mPageOnClickAngleMeasureAndroidViewViewOnClickListener: AngleMeasureClickListener? = null
    class DecibelClickListener : View.OnClickListener {
        lateinit var value: ToolFragment
        
        @SensorsDataInstrumented
        override fun onClick(arg0: View?) {
            IntentStarter.start(IntentStarter(value), DecibelMeasureFragment::class.java)
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0)
        }
    }
    private var mPageOnClickDecibelAndroidViewViewOnClickListener: DecibelClickListener? = null
    class RulerClickListener : View.OnClickListener {
        lateinit var value: ToolFragment
        
        @SensorsDataInstrumented
        override fun onClick(arg0: View?) {
            IntentStarter.start(IntentStarter(value), RulerMeasureFragment::class.java)
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0)
        }
    }
    private var mPageOnClickRulerAndroidViewViewOnClickListener: RulerClickListener? = null
    class LevelClickListener : View.OnClickListener {
        lateinit var value: ToolFragment
        
        @SensorsDataInstrumented
        override fun onClick(arg0: View?) {
            IntentStarter.start(IntentStarter(value), LevelMeasureFragment::class.java)
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0)
        }
    }
    private var mPageOnClickLevelMeasureAndroidViewViewOnClickListener: LevelClickListener? = null
    class FlashLightClickListener : View.OnClickListener {
        lateinit var value: ToolFragment
        
        @SensorsDataInstrumented
        override fun onClick(arg0: View?) {
            IntentStarter.start(IntentStarter(value), FlashLightFragment::class.java)
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0)
        }
    }
    private var mPageOnClickFlashLightAndroidViewViewOnClickListener: FlashLightClickListener? = null
    class CompassClickListener : View.OnClickListener {
        lateinit var value: ToolFragment
        
        @SensorsDataInstrumented
        override fun onClick(arg0: View?) {
            IntentStarter.start(IntentStarter(value), CompassFragment::class.java)
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0)
        }
    }
    private var mPageOnClickCompassAndroidViewViewOnClickListener: CompassClickListener? = null
    /**
     * This is a no-argument function rather than a View.OnClickListener, so it is bound with
     * bindClickAction and makes no analytics call. It puts isBackCamera = false on the starter
     * before opening the mirror screen.
     */
    class MirrorClickAction : Function0<Unit> {
        lateinit var value: ToolFragment
        
        override fun invoke() {
            val starter = IntentStarter(value)
            starter.putData("isBackCamera", false)
            IntentStarter.start(starter, MirrorFragment::class.java)
        }
    }
    private var mPageOnClickMirrorKotlinJvmFunctionsFunction0: MirrorClickAction? = null
    /**
     * A no-argument function for bindClickAction as well; it opens the warning screen with no
     * extra data and no analytics call.
     */
    class WarningClickAction : Function0<Unit> {
        lateinit var value: ToolFragment
        
        override fun invoke() {
            IntentStarter.start(IntentStarter(value), WarningFragment::class.java)
        }
    }
    private var mPageOnClickWarningKotlinJvmFunctionsFunction0: WarningClickAction? = null
    class LightClickListener : View.OnClickListener {
        lateinit var value: ToolFragment
        
        @SensorsDataInstrumented
        override fun onClick(arg0: View?) {
            IntentStarter.start(IntentStarter(value), LightSensorFragment::class.java)
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0)
        }
    }
    private var mPageOnClickLightAndroidViewViewOnClickListener: LightClickListener? = null
    /**
     * Slot 10 goes to the superclass along with 0 as the count of tracked observable fields. Each
     * cast throws if the layout's view at that slot has a different type.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>):
    super(bindingComponent, root, 0
        , bindings[10] as FrameLayout
        ) {
            this.mboundView0 = bindings[0] as FrameLayout
            // Clears the binding tag that mapBindings used to locate this view; each of the nine
            // views below gets the same treatment.
            this.mboundView0.setTag(null)
            this.mboundView1 = bindings[1] as TextView
            this.mboundView1.setTag(null)
            this.mboundView2 = bindings[2] as TextView
            this.mboundView2.setTag(null)
            this.mboundView3 = bindings[3] as TextView
            this.mboundView3.setTag(null)
            this.mboundView4 = bindings[4] as TextView
            this.mboundView4.setTag(null)
            this.mboundView5 = bindings[5] as TextView
            this.mboundView5.setTag(null)
            this.mboundView6 = bindings[6] as TextView
            this.mboundView6.setTag(null)
            this.mboundView7 = bindings[7] as TextView
            this.mboundView7.setTag(null)
            this.mboundView8 = bindings[8] as TextView
            this.mboundView8.setTag(null)
            this.mboundView9 = bindings[9] as TextView
            this.mboundView9.setTag(null)
        // Stores this binding on the root view. invalidateAll then sets bit 0x4, so the first
        // executeBindings wires every view even if no page has been set yet.
        setRootTag(root)
        invalidateAll()
    }
    override fun executeBindings() {
        // Reads and clears the flags in one locked step, so bits that setPage raises during this
        // run carry over to the next pass instead of being lost.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var pageOnClickAngleMeasureAndroidViewViewOnClickListener: AngleMeasureClickListener? = null
        var pageOnClickDecibelAndroidViewViewOnClickListener: DecibelClickListener? = null
        var pageOnClickRulerAndroidViewViewOnClickListener: RulerClickListener? = null
        var pageOnClickLevelMeasureAndroidViewViewOnClickListener: LevelClickListener? = null
        var pageOnClickFlashLightAndroidViewViewOnClickListener: FlashLightClickListener? = null
        var pageOnClickCompassAndroidViewViewOnClickListener: CompassClickListener? = null
        var pageOnClickMirrorKotlinJvmFunctionsFunction0: MirrorClickAction? = null
        var pageOnClickWarningKotlinJvmFunctionsFunction0: WarningClickAction? = null
        var pageOnClickLightAndroidViewViewOnClickListener: LightClickListener? = null

        val page = mPage
        // The 0x5 mask joins the page bit 0x1 with the full-rebind bit 0x4. Flags of 1, 4 or 5 all
        // rebuild the handlers; only 0 skips them.
        val dirtyFlagsPage = dirtyFlags and 0x5L
        if (dirtyFlagsPage != 0L) {
            // With no page, every handler local stays null and null is passed for all nine views
            // below. The cached handlers keep their last fragment but are not bound.
            if (page != null) {
                // For each screen, the cached handler is reused or a new one is created, pointed
                // at the current page, and stored back in its field.
                pageOnClickLevelMeasureAndroidViewViewOnClickListener = if ((mPageOnClickLevelMeasureAndroidViewViewOnClickListener == null)) LevelClickListener() else mPageOnClickLevelMeasureAndroidViewViewOnClickListener
                pageOnClickLevelMeasureAndroidViewViewOnClickListener!!.value = page
                mPageOnClickLevelMeasureAndroidViewViewOnClickListener = pageOnClickLevelMeasureAndroidViewViewOnClickListener
                pageOnClickCompassAndroidViewViewOnClickListener = if ((mPageOnClickCompassAndroidViewViewOnClickListener == null)) CompassClickListener() else mPageOnClickCompassAndroidViewViewOnClickListener
                pageOnClickCompassAndroidViewViewOnClickListener!!.value = page
                mPageOnClickCompassAndroidViewViewOnClickListener = pageOnClickCompassAndroidViewViewOnClickListener
                pageOnClickLightAndroidViewViewOnClickListener = if ((mPageOnClickLightAndroidViewViewOnClickListener == null)) LightClickListener() else mPageOnClickLightAndroidViewViewOnClickListener
                pageOnClickLightAndroidViewViewOnClickListener!!.value = page
                mPageOnClickLightAndroidViewViewOnClickListener = pageOnClickLightAndroidViewViewOnClickListener
                pageOnClickDecibelAndroidViewViewOnClickListener = if ((mPageOnClickDecibelAndroidViewViewOnClickListener == null)) DecibelClickListener() else mPageOnClickDecibelAndroidViewViewOnClickListener
                pageOnClickDecibelAndroidViewViewOnClickListener!!.value = page
                mPageOnClickDecibelAndroidViewViewOnClickListener = pageOnClickDecibelAndroidViewViewOnClickListener
                pageOnClickMirrorKotlinJvmFunctionsFunction0 = if ((mPageOnClickMirrorKotlinJvmFunctionsFunction0 == null)) MirrorClickAction() else mPageOnClickMirrorKotlinJvmFunctionsFunction0
                pageOnClickMirrorKotlinJvmFunctionsFunction0!!.value = page
                mPageOnClickMirrorKotlinJvmFunctionsFunction0 = pageOnClickMirrorKotlinJvmFunctionsFunction0
                pageOnClickWarningKotlinJvmFunctionsFunction0 = if ((mPageOnClickWarningKotlinJvmFunctionsFunction0 == null)) WarningClickAction() else mPageOnClickWarningKotlinJvmFunctionsFunction0
                pageOnClickWarningKotlinJvmFunctionsFunction0!!.value = page
                mPageOnClickWarningKotlinJvmFunctionsFunction0 = pageOnClickWarningKotlinJvmFunctionsFunction0
                pageOnClickAngleMeasureAndroidViewViewOnClickListener = if ((mPageOnClickAngleMeasureAndroidViewViewOnClickListener == null)) AngleMeasureClickListener() else mPageOnClickAngleMeasureAndroidViewViewOnClickListener
                pageOnClickAngleMeasureAndroidViewViewOnClickListener!!.value = page
                mPageOnClickAngleMeasureAndroidViewViewOnClickListener = pageOnClickAngleMeasureAndroidViewViewOnClickListener
                pageOnClickFlashLightAndroidViewViewOnClickListener = if ((mPageOnClickFlashLightAndroidViewViewOnClickListener == null)) FlashLightClickListener() else mPageOnClickFlashLightAndroidViewViewOnClickListener
                pageOnClickFlashLightAndroidViewViewOnClickListener!!.value = page
                mPageOnClickFlashLightAndroidViewViewOnClickListener = pageOnClickFlashLightAndroidViewViewOnClickListener
                pageOnClickRulerAndroidViewViewOnClickListener = if ((mPageOnClickRulerAndroidViewViewOnClickListener == null)) RulerClickListener() else mPageOnClickRulerAndroidViewViewOnClickListener
                pageOnClickRulerAndroidViewViewOnClickListener!!.value = page
                mPageOnClickRulerAndroidViewViewOnClickListener = pageOnClickRulerAndroidViewViewOnClickListener
            }
        }
        // Uses the same condition as the block above, so the views are rebound whenever the
        // handlers were rebuilt, or set to null when there is no page.
        if (dirtyFlagsPage != 0L) {
            ClickBindingAdapter.bindClick(this.mboundView1, pageOnClickLevelMeasureAndroidViewViewOnClickListener)
            ClickBindingAdapter.bindClick(this.mboundView2, pageOnClickCompassAndroidViewViewOnClickListener)
            ClickBindingAdapter.bindClick(this.mboundView3, pageOnClickLightAndroidViewViewOnClickListener)
            ClickBindingAdapter.bindClick(this.mboundView4, pageOnClickDecibelAndroidViewViewOnClickListener)
            ClickBindingAdapter.bindClickAction(this.mboundView5, pageOnClickMirrorKotlinJvmFunctionsFunction0)
            ClickBindingAdapter.bindClickAction(this.mboundView6, pageOnClickWarningKotlinJvmFunctionsFunction0)
            ClickBindingAdapter.bindClick(this.mboundView7, pageOnClickRulerAndroidViewViewOnClickListener)
            ClickBindingAdapter.bindClick(this.mboundView8, pageOnClickAngleMeasureAndroidViewViewOnClickListener)
            ClickBindingAdapter.bindClick(this.mboundView9, pageOnClickFlashLightAndroidViewViewOnClickListener)
        }
        // Only a full rebind (bit 0x4, set at construction or by invalidateAll) applies an alpha
        // of 0.9 to the flashlight entry. A setPage alone gives flags of 1 and leaves the alpha as
        // it is.
        if ((dirtyFlags and 0x4L) != 0L) {
            ClickBindingAdapter.bindAlpha(this.mboundView9, 0.9f)
        }
    }
}
