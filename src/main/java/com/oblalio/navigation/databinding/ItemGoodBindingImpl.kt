/*
 * Binds one product tile from a GoodInfoWrap. The tile is a FrameLayout root holding a rounded
 * card (mboundView1) with the name, price, original price and bottom-copy texts, plus a rounded
 * badge (mboundView6) that holds the angle copy. setViewModel stores the wrapper and sets a dirty
 * bit. The wrapper's select observable sits in slot 0, so toggling it arrives through
 * onFieldChange. executeBindings consumes the bits in two groups: select-driven colours for the
 * card, stroke and price texts, and goodInfo-driven texts and visibility.
 */
package com.oblalio.navigation.databinding

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import format.DataSizeFormatter

import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout

import adapter.ViewBackgroundAdapter

import price.PriceFormatter

import ui.animation.ViewHelper

class ItemGoodBindingImpl : ItemGoodBinding {
	private val mboundView0: FrameLayout
	private val mboundView1: QMUIRoundLinearLayout
	private val mboundView2: TextView
	private val mboundView3: TextView
	private val mboundView4: TextView
	private val mboundView5: TextView
	private val mboundView6: QMUIRoundLinearLayout
	private val mboundView7: TextView
	/**
	 * Bit map: 0x1 means select changed, 0x2 means the wrapper was replaced and 0x4 means a full
	 * refresh. The constructor's invalidateAll replaces the initial all-bits value with 0x4.
	 */
	private var mDirtyFlags: Long = -1L

	/**
	 * mapBindings collects 8 views, indexed 0 to 7 as assigned below.
	 */
	constructor(@Nullable bindingComponent: DataBindingComponent?, @NonNull root: View) : this(
		bindingComponent, root, mapBindings(
			bindingComponent,
			root,
			8,
			sIncludes,
			sViewsWithIds
		)
	) {
	}

	/**
	 * One observable slot is reserved, and updateRegistration(0, ...) fills it with the wrapper's
	 * select.
	 */
	private constructor(
		bindingComponent: DataBindingComponent?,
		root: View,
		bindings: Array<Any?>
	) : super(bindingComponent, root, 1) {
		mboundView0 = bindings[0] as FrameLayout
		mboundView0.setTag(null)
		mboundView1 = bindings[1] as QMUIRoundLinearLayout
		mboundView1.setTag(null)
		mboundView2 = bindings[2] as TextView
		mboundView2.setTag(null)
		mboundView3 = bindings[3] as TextView
		mboundView3.setTag(null)
		mboundView4 = bindings[4] as TextView
		mboundView4.setTag(null)
		mboundView5 = bindings[5] as TextView
		mboundView5.setTag(null)
		mboundView6 = bindings[6] as QMUIRoundLinearLayout
		mboundView6.setTag(null)
		mboundView7 = bindings[7] as TextView
		mboundView7.setTag(null)

		setRootTag(root)
		invalidateAll()
	}

	override fun invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x4L
		}
		requestRebind()
	}

	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			return if (mDirtyFlags != 0L) {
				true
			} else {
				false
			}
		}
	}

	/**
	 * Only id 23 is accepted. Any other id returns false and leaves the binding unchanged.
	 */
	override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
		var variableSet = true
		if (23 == variableId) {
			setViewModel(variable as GoodInfoWrap?)
		} else {
			variableSet = false
		}
		return variableSet
	}

	override fun setViewModel(@Nullable ViewModel: GoodInfoWrap?) {
		mViewModel = ViewModel
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x2L
		}
		notifyPropertyChanged(23)
		super.requestRebind()
	}

	public override fun executeBindings() {
		var viewModelSelected = false
		var viewModelSelectColorColorTextView3: String? = null
		var viewModelSelectColorColorQMUIRoundLinearLayout = 0
		var viewModelSelectStrokeColor = 0
		var viewModelSelectColorColorTextView4 = 0
		var viewModelGoodInfoOriginalPrice: Any? = null
		var viewModelGoodInfoBottomCopy: String? = null
		var viewModelGoodInfoName: String? = null
		var viewModelGoodInfoAngleCopy: String? = null
		var viewModelGoodInfoOriginalPriceText: String? = null
		var viewModelGoodInfo: GoodInfo? = null
		var viewModelSelect: ObservableBoolean?
		var dirtyFlags: Long = 0
		synchronized(this) {
			dirtyFlags = mDirtyFlags
			mDirtyFlags = 0
		}
		val viewModel = mViewModel

		var viewModelGoodInfoBottomCopyIsNotEmpty = false
		var viewModelGoodInfoAngleCopyIsNotEmpty = false

		// 0x7 means any of the three bits recomputes the selection colours, since both a new
		// wrapper and a select toggle can change them.
		if ((dirtyFlags and 0x0000000000000007L) != 0L) {

			if (viewModel != null) {
				// read ViewModel.select
				viewModelSelect = viewModel.select
			} else {
				viewModelSelect = null
			}
			// Moves slot 0 to the current select observable; a null value unregisters it.
			updateRegistration(0, viewModelSelect)
			if (viewModelSelect != null) {
				// read ViewModel.select.get()
				viewModelSelected = viewModelSelect.get()
			}
			if ((dirtyFlags and 0x0000000000000007L) != 0L) {
				if (viewModelSelected) {
					dirtyFlags = dirtyFlags or 0x0000000000000010L or 0x0000000000000040L or 0x0000000000000100L
				} else {
					dirtyFlags = dirtyFlags or 0x0000000000000008L or 0x0000000000000020L or 0x0000000000000080L
				}
				if (viewModelSelected) {
					dirtyFlags = dirtyFlags or 0x0000000000000400L
				} else {
					dirtyFlags = dirtyFlags or 0x0000000000000200L
				}
			}

			// Unselected is the default: a null wrapper or a null select leaves viewModelSelected
			// false.
			viewModelSelectColorColorTextView3 =
				if (viewModelSelected) "#FFFF0000" else "#FF333333"

			viewModelSelectColorColorQMUIRoundLinearLayout =
				Color.parseColor(if (viewModelSelected) "#FFFFECDF" else "#FFFFF7ED")

			viewModelSelectStrokeColor =
				Color.parseColor(if (viewModelSelected) "#FFE7470B" else "#FFFFF7ED")

			// This colour is constant, but it is set whenever this block runs, so the
			// original-price colour is reapplied on each select change.
			viewModelSelectColorColorTextView4 = Color.parseColor("#FF848484")

		}

		// 0x6 means the goodInfo fields are read only for a new wrapper or a full refresh. A
		// select toggle alone leaves the texts, price and visibility as they were.
		if ((dirtyFlags and 0x0000000000000006L) != 0L) {

			viewModelGoodInfo = if (viewModel != null) viewModel.goodInfo else null
			if (viewModelGoodInfo != null) {
				// read ViewModel.goodInfo.originalPrice
				viewModelGoodInfoOriginalPrice = viewModelGoodInfo.originalPrice
				// read ViewModel.goodInfo.name
				viewModelGoodInfoName = viewModelGoodInfo.name
				// read ViewModel.goodInfo.angleCopy
				viewModelGoodInfoAngleCopy = viewModelGoodInfo.angleCopy
				// read ViewModel.goodInfo.bottomCopy
				viewModelGoodInfoBottomCopy = viewModelGoodInfo.bottomCopy
			}
			// Example: an originalPrice of 99 gives "¥99", which DataSizeFormatter.format turns
			// into the text for mboundView4.
			val viewModelGoodInfoOriginalPricePrefix = "¥" + viewModelGoodInfoOriginalPrice
			// isEmpty is checked only on a non-null copy; a null copy yields false here, so its
			// IsNotEmpty flag comes out true. Example: an angleCopy of "" passes false to
			// ViewHelper.setVisible for mboundView6.
			val angleCopyIsEmpty =
				if (viewModelGoodInfoAngleCopy != null) viewModelGoodInfoAngleCopy.isEmpty() else false
			val bottomCopyIsEmpty =
				if (viewModelGoodInfoBottomCopy != null) viewModelGoodInfoBottomCopy.isEmpty() else false
			viewModelGoodInfoOriginalPriceText = DataSizeFormatter.format(viewModelGoodInfoOriginalPricePrefix, "")
			viewModelGoodInfoAngleCopyIsNotEmpty = !angleCopyIsEmpty
			viewModelGoodInfoBottomCopyIsNotEmpty = !bottomCopyIsEmpty

		}
		// batch finished
		if ((dirtyFlags and 0x0000000000000007L) != 0L) {
			// The card fill uses the int colour already parsed above.
			ViewBackgroundAdapter.setBackgroundColor(mboundView1, viewModelSelectColorColorQMUIRoundLinearLayout)

			// stroke colour, keeping the current stroke width
			val strokeDrawable = mboundView1.background as QMUIRoundButtonDrawable
			val strokeColors = ColorStateList.valueOf(viewModelSelectStrokeColor)
			strokeDrawable.setStrokeData(strokeDrawable.strokeWidth, strokeColors)

			if (viewModelSelectColorColorTextView3 != null) {
				mboundView3.setTextColor(Color.parseColor(viewModelSelectColorColorTextView3))
			}
			mboundView4.setTextColor(viewModelSelectColorColorTextView4)
		}
		if ((dirtyFlags and 0x0000000000000006L) != 0L) {
			TextViewBindingAdapter.setText(mboundView2, viewModelGoodInfoName)
			// PriceFormatter receives the whole GoodInfo, which is null when the wrapper or its
			// goodInfo is null.
			PriceFormatter.bindPrice(
				mboundView3,
				viewModelGoodInfo,
				"¥"
			)
			TextViewBindingAdapter.setText(mboundView4, viewModelGoodInfoOriginalPriceText)
			TextViewBindingAdapter.setText(mboundView5, viewModelGoodInfoBottomCopy)
			ViewHelper.setVisible(mboundView5, viewModelGoodInfoBottomCopyIsNotEmpty)
			ViewHelper.setVisible(
				mboundView6,
				viewModelGoodInfoAngleCopyIsNotEmpty
			)
			TextViewBindingAdapter.setText(mboundView7, viewModelGoodInfoAngleCopy)
		}
		// This runs only when invalidateAll has set 0x4, not on a select toggle or a new wrapper.
		if ((dirtyFlags and 0x0000000000000004L) != 0L) {
			// strike-through for the original price
			mboundView4.paint.setFlags(16)
		}
	}

	public override fun onFieldChange(
		localFieldId: Int,
		observable: Any?,
		fieldId: Int
	): Boolean {
		when (localFieldId) {
			0 -> {
				return onChangeViewModelSelect(observable as ObservableBoolean?, fieldId)
			}
		}
		return false
	}

	private fun onChangeViewModelSelect(
		ViewModelSelect: ObservableBoolean?,
		fieldId: Int
	): Boolean {
		// fieldId 0 is the whole-value change from select. Returning true makes the base class
		// schedule a rebind, which sees only bit 0x1 and so updates only the colours.
		when (fieldId) {
			0 -> {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x0000000000000001L
				}
				return true
			}
		}
		return false
	}

	companion object {
		@Nullable
		private val sIncludes: ViewDataBinding.IncludedLayouts? = null
		@Nullable
		private val sViewsWithIds: SparseIntArray? = null
	}
}
