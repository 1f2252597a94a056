/*
 * Binds a tool tile made of a FrameLayout root and the atmosphereImg ImageView, whose picture
 * Glide loads from the ToolsBean's resId. setViewModel stores the bean and sets bit 0x1.
 * executeBindings reads resId when that bit or the full-refresh bit 0x2 is set, then starts the
 * load. No observables are registered, so only a new bean or invalidateAll rebinds this tile.
 */
package com.oblalio.navigation.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.bumptech.glide.Glide
import com.oblalio.navigation.data.bean.ToolsBean

class ItemToolsBindingImpl : ItemToolsBinding {
	private val mboundView0: FrameLayout
	private var mDirtyFlags: Long = -1L

	constructor(@Nullable bindingComponent: DataBindingComponent?, @NonNull root: View) : this(
		bindingComponent, root, mapBindings(
			bindingComponent,
			root,
			2,
			sIncludes,
			sViewsWithIds
		)
	) {
	}

	/**
	 * The 0 passed to super means no observable slots. bindings[1], the image view, goes to the
	 * base class as atmosphereImg.
	 */
	private constructor(
		bindingComponent: DataBindingComponent?,
		root: View,
		bindings: Array<Any?>
	) : super(bindingComponent, root, 0, bindings[1] as ImageView) {
		atmosphereImg.setTag(null)
		mboundView0 = bindings[0] as FrameLayout
		mboundView0.setTag(null)

		setRootTag(root)
		invalidateAll()
	}

	override fun invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x2L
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

	override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
		var variableSet = true
		if (23 == variableId) {
			setViewModel(variable as ToolsBean?)
		} else {
			variableSet = false
		}
		return variableSet
	}

	override fun setViewModel(@Nullable ViewModel: ToolsBean?) {
		mViewModel = ViewModel
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x1L
		}
		notifyPropertyChanged(23)
		super.requestRebind()
	}

	public override fun executeBindings() {
		var viewModelResId = 0
		var dirtyFlags: Long = 0
		synchronized(this) {
			dirtyFlags = mDirtyFlags
			mDirtyFlags = 0
		}
		val viewModel = mViewModel

		// A null bean keeps resId at 0.
		if ((dirtyFlags and 0x0000000000000003L) != 0L) {

			if (viewModel != null) {
				// read ViewModel.resId
				viewModelResId = viewModel.resId
			}
		}
		// batch finished
		if ((dirtyFlags and 0x0000000000000003L) != 0L) {
			// a resource id of 0 leaves the image untouched
			if (viewModelResId != 0) {
				// Glide.with(atmosphereImg) ties the request to the lifecycle of the view's host.
				// The load replaces whatever the view showed before.
				Glide.with(atmosphereImg).load(viewModelResId).into(atmosphereImg)
			}
		}
	}

	/**
	 * Always returns false: with no registered observables, there is no field change to react to.
	 */
	public override fun onFieldChange(
		localFieldId: Int,
		observable: Any?,
		fieldId: Int
	): Boolean {
		return false
	}

	companion object {
		@Nullable
		private val sIncludes: ViewDataBinding.IncludedLayouts? = null
		@Nullable
		private val sViewsWithIds: SparseIntArray? = null
	}
}
