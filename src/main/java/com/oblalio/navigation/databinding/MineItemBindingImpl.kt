/*
 * Binds a mine-page row from two loose variables, a resource id (imgRs) and a title, rather than
 * from a bean. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings applies the resource as the ImageView's background and the title as the
 * TextView's text. Each is applied only when its own bit or the full-refresh bit is set. The
 * binding is built from an array of root views, and the first one serves as the root.
 */
package com.oblalio.navigation.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

class MineItemBindingImpl : MineItemBinding {
	private val mboundView0: LinearLayout
	private val mboundView1: ImageView
	private val mboundView2: TextView
	/**
	 * Bit map: 0x1 means imgRs changed, 0x2 means title changed and 0x4 means a full refresh.
	 */
	private var mDirtyFlags: Long = -1L

	constructor(
		@Nullable bindingComponent: DataBindingComponent?,
		@NonNull root: Array<View>
	) : this(
		bindingComponent, root, mapBindings(
			bindingComponent,
			root,
			3,
			sIncludes,
			sViewsWithIds
		)
	) {
	}

	/**
	 * root[0] is handed to the base class, while setRootTag(root) below tags every view in the
	 * array.
	 */
	private constructor(
		bindingComponent: DataBindingComponent?,
		root: Array<View>,
		bindings: Array<Any?>
	) : super(bindingComponent, root[0], 0) {
		mboundView0 = bindings[0] as LinearLayout
		mboundView0.setTag(null)
		mboundView1 = bindings[1] as ImageView
		mboundView1.setTag(null)
		mboundView2 = bindings[2] as TextView
		mboundView2.setTag(null)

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
	 * Id 7 takes an Int? and id 20 takes a String?. Any other id returns false.
	 */
	override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
		var variableSet = true
		if (7 == variableId) {
			setImgRs(variable as Int?)
		} else if (20 == variableId) {
			setTitle(variable as String?)
		} else {
			variableSet = false
		}
		return variableSet
	}

	override fun setImgRs(@Nullable ImgRs: Int?) {
		mImgRs = ImgRs
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x1L
		}
		notifyPropertyChanged(7)
		super.requestRebind()
	}

	override fun setTitle(@Nullable Title: String?) {
		mTitle = Title
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x2L
		}
		notifyPropertyChanged(20)
		super.requestRebind()
	}

	public override fun executeBindings() {
		var imgRs: Int? = 0
		var title: String? = null
		var dirtyFlags: Long = 0
		synchronized(this) {
			dirtyFlags = mDirtyFlags
			mDirtyFlags = 0
		}
		imgRs = mImgRs
		title = mTitle
		// safeUnbox turns a null imgRs into 0. The value is only computed when bit 0x1 or 0x4 is
		// set.
		val safeUnboxImgRs =
			if ((dirtyFlags and 0x0000000000000005L) != 0L) ViewDataBinding.safeUnbox(imgRs) else 0

		if ((dirtyFlags and 0x0000000000000005L) != 0L) {
			// Example: setImgRs(null) sets only 0x1, so this line runs with 0 and removes the
			// background, while the title stays untouched. The resource becomes the background,
			// not the image source.
			mboundView1.setBackgroundResource(safeUnboxImgRs)
		}
		if ((dirtyFlags and 0x0000000000000006L) != 0L) {
			TextViewBindingAdapter.setText(mboundView2, title)
		}
	}

	public override fun onFieldChange(
		localFieldId: Int,
		observable: Any?,
		fieldId: Int
	): Boolean {
		// No observable slots are reserved, so this always returns false.
		return false
	}

	companion object {
		@Nullable
		private val sIncludes: ViewDataBinding.IncludedLayouts? = null
		@Nullable
		private val sViewsWithIds: SparseIntArray? = null
	}
}
