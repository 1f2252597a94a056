/*
 * Binds one dialog list row, filling a rounded QMUIRoundLinearLayout root and a TextView from a
 * DialogBean. setViewModel stores the bean, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, and updates only the views whose inputs
 * changed. The bean's selectStatus observable sits in observable slot 0. Toggling it therefore
 * comes back through onFieldChange as bit 0x1, which recolours the row without touching its title.
 */
package com.oblalio.navigation.databinding

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import com.oblalio.navigation.data.bean.DialogBean
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout

import adapter.ViewBackgroundAdapter

class ItemDialogBindingImpl : ItemDialogBinding {
	private val mboundView0: QMUIRoundLinearLayout
	private val mboundView1: TextView
	/**
	 * Bit map: 0x1 means selectStatus changed, 0x4 means the view model was replaced and 0x8 means
	 * a full refresh. The field starts with every bit set; the constructor's invalidateAll narrows
	 * it to 0x8.
	 */
	private var mDirtyFlags: Long = -1L

	/**
	 * mapBindings collects the 2 bound views. With no includes and no id map, it finds only the
	 * views tagged for binding.
	 */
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
	 * The 1 passed to super reserves one observable slot, which updateRegistration(0, ...) fills
	 * with selectStatus.
	 */
	private constructor(
		bindingComponent: DataBindingComponent?,
		root: View,
		bindings: Array<Any?>
	) : super(bindingComponent, root, 1) {
		// Index 0 is the root row and index 1 the title text. setTag(null) removes the tag that
		// mapBindings used to find each view.
		mboundView0 = bindings[0] as QMUIRoundLinearLayout
		mboundView0.setTag(null)
		mboundView1 = bindings[1] as TextView
		mboundView1.setTag(null)
		setRootTag(root)
		// Marks a full refresh, so the first executeBindings also runs initBackground.
		invalidateAll()
	}

	override fun invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x8L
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
	 * Returns false for any other id, so the caller can tell the variable was not taken. A
	 * matching id with a value of the wrong type makes the cast throw.
	 */
	override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
		var variableSet = true
		if (17 == variableId) {
			setOnItemClickListener(variable as View.OnClickListener?)
		} else if (23 == variableId) {
			setViewModel(variable as DialogBean?)
		} else {
			variableSet = false
		}
		return variableSet
	}

	/**
	 * Only stores the listener: it sets no dirty bit and requests no rebind, and executeBindings
	 * does not read it.
	 */
	override fun setOnItemClickListener(@Nullable OnItemClickListener: View.OnClickListener?) {
		mOnItemClickListener = OnItemClickListener

	}

	override fun setViewModel(@Nullable ViewModel: DialogBean?) {
		mViewModel = ViewModel
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x4L
		}
		notifyPropertyChanged(23)
		super.requestRebind()
	}

	public override fun executeBindings() {
		var viewModelSelectStatusBoolean = false
		var viewModelSelectStatusColorColor_strokeColor: String? = null
		var viewModelSelectStatusGetBoolean: String? = null
		var viewModelSelectStatusColorColor_backgroundColor: String? = null
		var dirtyFlags: Long = 0
		val viewModelSelectStatus: ObservableBoolean?
		var viewModelTitle: String? = null
		synchronized(this) {
			// Snapshot and clear under the lock, so a bit set during this pass survives for the
			// next one.
			dirtyFlags = mDirtyFlags
			mDirtyFlags = 0
		}
		val viewModel = mViewModel


		// 0xd covers a selectStatus change, a new model or a full refresh, and each of these needs
		// the colours recomputed.
		if ((dirtyFlags and 0x000000000000000dL) != 0L) {

			// The title is read only for a new model or a full refresh (0xc). A bare selectStatus
			// toggle (0x1) skips it, and the text stays as it is.
			if ((dirtyFlags and 0x000000000000000cL) != 0L) {
				if (viewModel != null) {
					// read ViewModel.title
					viewModelTitle = viewModel.title
				}
			}

			if (viewModel != null) {
				// read ViewModel.selectStatus
				viewModelSelectStatus = viewModel.selectStatus
			} else {
				viewModelSelectStatus = null
			}
			// Re-points slot 0 at the current selectStatus. With a null model the slot is cleared,
			// and no further toggles arrive.
			updateRegistration(0, viewModelSelectStatus)
			if (viewModelSelectStatus != null) {
				// read ViewModel.selectStatus.get()
				viewModelSelectStatusBoolean = viewModelSelectStatus.get()
			}
			if ((dirtyFlags and 0x000000000000000dL) != 0L) {
				if (viewModelSelectStatusBoolean) {
					dirtyFlags = dirtyFlags or 0x0000000000000020L or 0x0000000000000080L
				} else {
					dirtyFlags = dirtyFlags or 0x0000000000000010L or 0x0000000000000040L
				}
				if (viewModelSelectStatusBoolean) {
					dirtyFlags = dirtyFlags or 0x0000000000000200L
				} else {
					dirtyFlags = dirtyFlags or 0x0000000000000100L
				}
			}

			// A null model or a null selectStatus leaves the flag false, so the unselected colours
			// are used.
			if (viewModelSelectStatusBoolean) {
				viewModelSelectStatusColorColor_strokeColor = "#FFC300"
			} else {
				viewModelSelectStatusColorColor_strokeColor = "#F2F2F2"
			}

			if (viewModelSelectStatusBoolean) {
				viewModelSelectStatusGetBoolean = "#FFC300"
			} else {
				viewModelSelectStatusGetBoolean = "#666666"
			}

			if (viewModelSelectStatusBoolean) {
				viewModelSelectStatusColorColor_backgroundColor = "#1AFFC300"
			} else {
				viewModelSelectStatusColorColor_backgroundColor = "#F2F2F2"
			}


		}
		// batch finished
		if ((dirtyFlags and 0x0000000000000008L) != 0L) {
			// Runs only on a full refresh, and in that pass it runs before the colour block below.
			ViewBackgroundAdapter.initBackground(mboundView0)
		}
		if ((dirtyFlags and 0x000000000000000dL) != 0L) {
			// fill colour of the rounded background
			val background = mboundView0.background as QMUIRoundButtonDrawable
			background.setColor(ColorStateList.valueOf(Color.parseColor(viewModelSelectStatusColorColor_backgroundColor)))

			// stroke colour, keeping the current stroke width
			val strokeDrawable = mboundView0.background as QMUIRoundButtonDrawable
			val strokeColors = ColorStateList.valueOf(Color.parseColor(viewModelSelectStatusColorColor_strokeColor))
			strokeDrawable.setStrokeData(strokeDrawable.strokeWidth, strokeColors)

			if (viewModelSelectStatusGetBoolean != null) {
				mboundView1.setTextColor(Color.parseColor(viewModelSelectStatusGetBoolean))
			}
		}
		// Example: a new bean with a title and selectStatus true sets 0x4, so both the colours and
		// the text update. A later selectStatus.set(false) sets only 0x1, which gives the
		// unselected colours and keeps the old title.
		if ((dirtyFlags and 0x000000000000000cL) != 0L) {
			TextViewBindingAdapter.setText(mboundView1, viewModelTitle)
		}
	}

	public override fun onFieldChange(
		localFieldId: Int,
		observable: Any?,
		fieldId: Int
	): Boolean {
		// Slot 0 is the only registration. Any other slot returns false and causes no rebind.
		when (localFieldId) {
			0 -> {
				return onChangeViewModelSelectStatus(
					observable as ObservableBoolean?,
					fieldId
				)
			}
		}
		return false
	}

	private fun onChangeViewModelSelectStatus(
		ViewModelSelectStatus: ObservableBoolean?,
		fieldId: Int
	): Boolean {
		// fieldId 0 is the whole-value change an ObservableBoolean reports. Returning true makes
		// the base class schedule a rebind, and that rebind sees bit 0x1.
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
