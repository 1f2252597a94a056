/*
 * Binds a membership purchase layout to a VipFragment (page) and a VipViewModel, tracking the
 * selected payment channel. Five dirty bits drive rebinding: 0x1 and 0x2 for the two observed
 * view-model fields, 0x4 for page, 0x8 for viewModel and 0x10 for a full invalidation. Three
 * ViewCallbackListener instances route clicks into _internalCallbackOnClick by source id, to pick
 * a channel or go back. A separate cached listener on mboundView6 starts payment through the login
 * activity. executeBindings reads the current channel from the view model's oPayChannel LiveData
 * and shows a checked icon on the matching option and an unchecked one on the other.
 */
package com.oblalio.navigation.databinding

import adapter.ClickBindingAdapter
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import callback.ViewCallbackListener
import com.welsalia.common.common.EventTracker
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.welsalia.common.module.mine.vip.NewPayAction
import com.welsalia.common.module.mine.vip.RenewalPayAction
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.oblalio.navigation.BR
import com.oblalio.navigation.R
import com.oblalio.navigation.module.mine.vip.VipFragment
import com.oblalio.navigation.module.mine.vip.VipViewModel
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.umeng.analytics.MobclickAgent
import ui.animation.ViewHelper

/** @suppress */
open class FragmentVipBindingImpl private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) :
    FragmentVipBinding(component, view, 2, bindings[7] as RecyclerView, bindings[8] as TextView, bindings[9] as TextView),
    ViewCallbackListener.Listener {

    /**
     * Cached pay listener, allocated on the first bind with a non-null page and re-pointed at
     * later pages.
     */
    private var mPageOnClickPayAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    /**
     * Starts with every bit set; invalidateAll in init replaces it with 0x10.
     */
    private var mDirtyFlags: Long = -1L

    // views
    private val mboundView0: FrameLayout = bindings[0] as FrameLayout
    private val mboundView1: TextView = bindings[1] as TextView
    private val mboundView2: QMUIRoundFrameLayout = bindings[2] as QMUIRoundFrameLayout
    private val mboundView3: ImageView = bindings[3] as ImageView
    private val mboundView4: QMUIRoundFrameLayout = bindings[4] as QMUIRoundFrameLayout
    private val mboundView5: ImageView = bindings[5] as ImageView
    private val mboundView6: LinearLayout = bindings[6] as LinearLayout
    /**
     * Callbacks with source ids 2, 3 and 1; built in init and attached only on a full
     * invalidation.
     */
    private val mCallback2: View.OnClickListener?
    private val mCallback3: View.OnClickListener?
    private val mCallback1: View.OnClickListener?

    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, sIncludes, sViewsWithIds))

    /**
     * The callbacks are created before invalidateAll so they already exist when the first
     * executeBindings attaches them.
     */
    init {
        mboundView0.setTag(null)
        mboundView1.setTag(null)
        mboundView2.setTag(null)
        mboundView3.setTag(null)
        mboundView4.setTag(null)
        mboundView5.setTag(null)
        mboundView6.setTag(null)
        setRootTag(view)
        // listeners
        mCallback2 = ViewCallbackListener(this, 2)
        mCallback3 = ViewCallbackListener(this, 3)
        mCallback1 = ViewCallbackListener(this, 1)
        invalidateAll()
    }

    /**
     * Bit 0x4 appears only in mask 0x14, so a new page affects just the pay listener on
     * mboundView6.
     */
    override fun setPage(page: VipFragment?) {
        mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Bit 0x8 is in masks 0x19 and 0x1a, so a new view model re-reads the channel and reapplies
     * the shadows.
     */
    override fun setViewModel(viewModel: VipViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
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
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * Accepts BR.page and BR.viewModel; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            BR.page -> {
                setPage(variable as VipFragment?)
            }
            BR.viewModel -> {
                setViewModel(variable as VipViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Local field 0 is the channel enable list and 1 the oPayChannel LiveData, matching the
        // local field count of 2 given to the superclass.
        when (localFieldId) {
            0 -> return onChangeViewModelOPayChannelEnableList(`object` as ObservableArrayList<PayChannel>?, fieldId)
            1 -> return onChangeViewModelOPayChannel(`object` as MutableLiveData<PayChannel>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelOPayChannelEnableList(
            ViewModelOPayChannelEnableList: ObservableArrayList<PayChannel>?, fieldId: Int): Boolean {
        // Only a whole-object change (BR._all) marks bit 0x1; a change reported for a specific
        // field id returns false.
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeViewModelOPayChannel(
            ViewModelOPayChannel: MutableLiveData<PayChannel>?, fieldId: Int): Boolean {
        // A LiveData change arrives as BR._all, so it sets bit 0x2 and the next pass redraws both
        // check icons.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Ids match the callbacks from init: 1 on mboundView1 goes back, 2 on mboundView2 selects
     * ALIPAY, 3 on mboundView4 selects WEPAY; a null page or view model makes that click do
     * nothing.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View) {
        when (sourceId) {
            2 -> {
                // viewModel
                val viewModel: AhzyVipViewModel? = mViewModel
                // viewModel != null
                if (viewModel != null) {
                    viewModel.selectPayChannel(PayChannel.ALIPAY)
                }
            }
            3 -> {
                // viewModel
                val viewModel: AhzyVipViewModel? = mViewModel
                // viewModel != null
                if (viewModel != null) {
                    viewModel.selectPayChannel(PayChannel.WEPAY)
                }
            }
            1 -> {
                // page
                val page = mPage
                // page != null
                if (page != null) {
                    page.goBack()
                }
            }
        }
    }

    override fun executeBindings() {
        var pageOnClickPayAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var javaLangObjectNullDrawableIctrlIcCheckPng: Drawable? = null
        var javaLangObjectNullDrawableIctrlIcCheckPng1: Drawable? = null
        var viewModelOPayChannelPayChannelAlipay: Boolean
        var viewModelOPayChannelPayChannelWepay: Boolean
        // Declared var because later steps OR extra bits into this snapshot.
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            // Reset executeBindings state
            mDirtyFlags = 0x0L
            flags
        }
        val page = mPage
        val viewModel: AhzyVipViewModel? = mViewModel

        // 0x14 is page or full invalidation; with a null page the local stays null and mboundView6
        // gets a null listener.
        if (dirtyFlags and 0x14L != 0L && page != null) {
            // Assign field to new allocation
            var payClickListener = mPageOnClickPayAndroidViewViewOnClickListener
            if (payClickListener == null) {
                payClickListener = OnClickListenerImpl()
                mPageOnClickPayAndroidViewViewOnClickListener = payClickListener
            }
            pageOnClickPayAndroidViewViewOnClickListener = payClickListener.setValue(page)
        }
        // 0x1b covers every bit except page, so a page-only change skips reading view-model state.
        if (dirtyFlags and 0x1bL != 0L) {
            if (dirtyFlags and 0x19L != 0L) {
                // Slot 0 is registered with null, so after this call nothing is observed under
                // local field 0.
                updateRegistration(0, null as ObservableList<*>?)
            }
            if (dirtyFlags and 0x1aL != 0L) {
                // read vm[oPayChannel]
                val viewModelOPayChannel: LiveData<PayChannel>? = viewModel?.oPayChannel
                // Registering the LiveData in slot 1 makes its changes reach onFieldChange with id
                // 1.
                updateLiveDataRegistration(1, viewModelOPayChannel)
                // Example: a value of ALIPAY makes the first flag true and the second false; a
                // null value or null view model makes both false, so both icons show unchecked.
                val payChannel: PayChannel? = viewModelOPayChannel?.value
                // read vmOPayChannelValueAlipay
                viewModelOPayChannelPayChannelAlipay = payChannel == PayChannel.ALIPAY
                // read vmOPayChannelValueWepay
                viewModelOPayChannelPayChannelWepay = payChannel == PayChannel.WEPAY
                if (dirtyFlags and 0x1aL != 0L) {
                    dirtyFlags = if (viewModelOPayChannelPayChannelAlipay) dirtyFlags or 0x100L else dirtyFlags or 0x80L
                }
                if (dirtyFlags and 0x1aL != 0L) {
                    dirtyFlags = if (viewModelOPayChannelPayChannelWepay) dirtyFlags or 0x40L else dirtyFlags or 0x20L
                }
                // Each drawable is loaded with its own target view's context, mboundView3 for the
                // first option and mboundView5 for the second.
                javaLangObjectNullDrawableIctrlIcCheckPng1 = if (viewModelOPayChannelPayChannelAlipay) {
                    AppCompatResources.getDrawable(mboundView3.context, R.drawable.ic_rl_common_btn_checked)
                } else {
                    AppCompatResources.getDrawable(mboundView3.context, R.drawable.ic_rl_common_btn_unchecked)
                }
                javaLangObjectNullDrawableIctrlIcCheckPng = if (viewModelOPayChannelPayChannelWepay) {
                    AppCompatResources.getDrawable(mboundView5.context, R.drawable.ic_rl_common_btn_checked)
                } else {
                    AppCompatResources.getDrawable(mboundView5.context, R.drawable.ic_rl_common_btn_unchecked)
                }
            }
        }

        // Update view state
        if (dirtyFlags and 0x10L != 0L) {
            // Listener callback methods
            ClickBindingAdapter.bind(mboundView1, mCallback1)
            ClickBindingAdapter.bind(mboundView2, mCallback2)
            ClickBindingAdapter.bind(mboundView4, mCallback3)
            // The radius is constant, so it is applied only on a full invalidation.
            ViewHelper.setRadius(mboundView6, 12.0f)
        }
        if (dirtyFlags and 0x19L != 0L) {
            // Shadows use fixed arguments but are reapplied whenever the enable-list, view-model
            // or full-invalidation bit is set.
            ViewHelper.setShadow(mboundView2, false, 4)
            ViewHelper.setShadow(mboundView4, false, 4)
        }
        if (dirtyFlags and 0x1aL != 0L) {
            // mboundView3 gets the first option's drawable and mboundView5 the second's.
            ImageViewBindingAdapter.setImageDrawable(mboundView3, javaLangObjectNullDrawableIctrlIcCheckPng1)
            ImageViewBindingAdapter.setImageDrawable(mboundView5, javaLangObjectNullDrawableIctrlIcCheckPng)
        }
        if (dirtyFlags and 0x14L != 0L) {
            // A page-only change reaches only this step.
            ClickBindingAdapter.bind(mboundView6, pageOnClickPayAndroidViewViewOnClickListener)
        }
    }

    // listener classes
    class OnClickListenerImpl : View.OnClickListener {
        private var value: VipFragment? = null
        fun setValue(value: VipFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val value = value!!
            val context: Context = value.requireContext()
            // The tracked element name is the clicked view's text when it is a TextView, else a
            // fixed label.
            val elementName = (view as? TextView)?.text?.toString() ?: "支付"
            // event tracking
            MobclickAgent.onEventObject(
                context,
                "AppClick",
                mapOf("title" to "收银台", "element_name" to elementName, "module_name" to null)
            )
            EventTracker.trackClick(view, "支付")
            // The view model is cast to AhzyVipViewModel to read the currently selected good.
            val goodInfoWrap: GoodInfoWrap? = (value.getViewModel() as AhzyVipViewModel).selectedGood.value
            val isAlipayRenewal = goodInfoWrap?.goodInfo?.isAlipayRenewal == true
            val renewalScene = (value.getViewModel() as AhzyVipViewModel).selectedGood.value?.goodInfo?.renewalScene
            val loginObserverLazy = value.loginObserverLazy
            // Only a renewalScene of exactly "0" starts a new purchase. Example: with no selected
            // good, renewalScene is null, and null == "0" is false, so RenewalPayAction is used.
            if (renewalScene == "0") {
                // Both branches go through the login activity with the fragment's lazy login
                // observer, created on first access of value.
                AhzyLoginActivity.launch(loginObserverLazy.value, value.requireContext(), NewPayAction(value, null))
            } else {
                AhzyLoginActivity.launch(loginObserverLazy.value, value.requireContext(), RenewalPayAction(value, null))
            }
            // Click tracking is reported after whichever action was launched.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    companion object {
        // Included layouts
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        // Views
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            // Ids for the RecyclerView and two TextViews passed to the superclass as slots 7 to 9.
            put(R.id.rv_vip_list, 7)
            put(R.id.tv_pay_protocol, 8)
            put(R.id.tv_pay_bottom, 9)
        }
    }
}
