/*
 * Attaches a settable click listener to the unnamed text view in slot 1, while the cancel and
 * description views come from slots 2 and 3 through the id table. Setting the listener marks a
 * dirty bit and asks for a rebind. executeBindings then takes and clears the flags and passes the
 * view and the listener to ClickBindingAdapter.bind.
 */
package com.oblalio.navigation.databinding

import adapter.ClickBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.oblalio.navigation.BR
import com.oblalio.navigation.R

/**
 * Binds dialog_permisson_comment: the continue button runs onClickGotoComment.
 */
class DialogPermissonCommentBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    DialogPermissonCommentBinding(component, root, 0, bindings[2] as TextView, bindings[3] as TextView) {

    /**
     * Slot 1 has no entry in sViewsWithIds; it is the view whose tag init clears.
     */
    private val mboundView1: TextView = bindings[1] as TextView
    /** Bits: 0x1 onClickGotoComment, 0x2 invalidate all. */
    private var mDirtyFlags: Long = -1L

    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds))

    init {
        root.tag = null
        mboundView1.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        // This replaces the flags rather than OR-ing into them, so a full rebind is queued
        // whatever was pending; 0x2 alone still passes the 0x3 test in executeBindings.
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Any other id returns false, which tells the caller that this binding has no such
        // variable.
        if (variableId != BR.onClickGotoComment) return false
        setOnClickGotoComment(variable as View.OnClickListener?)
        return true
    }

    override fun setOnClickGotoComment(onClickGotoComment: View.OnClickListener?) {
        mOnClickGotoComment = onClickGotoComment
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.onClickGotoComment)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        // The flags are read and zeroed in one locked step, so a setter that runs during binding
        // sets a fresh bit and gets its own rebind.
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0L } }
        if (dirtyFlags and 0x3L != 0L) ClickBindingAdapter.bind(mboundView1, mOnClickGotoComment)
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.tv_cancel, 2)
            put(R.id.tv_desc, 3)
        }
    }
}
