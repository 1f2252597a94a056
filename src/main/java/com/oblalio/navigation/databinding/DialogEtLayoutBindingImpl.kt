/*
 * Holds the dialog's four views, taken from slots 1 to 4 of the array that mapBindings fills from
 * the id table, with the root in slot 0, and passes them to the superclass. Nothing is ever
 * rebound: with no variables, every binding hook is a no-op and no binding is ever pending.
 */
package com.oblalio.navigation.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.oblalio.navigation.R

/** Binds dialog_et_layout: a title, a text field and the close and confirm buttons; no variables. */
class DialogEtLayoutBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    DialogEtLayoutBinding(component, root, 0, bindings[4] as EditText, bindings[1] as TextView, bindings[2] as TextView, bindings[3] as TextView) {

    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds))

    init {
        root.tag = null
        setRootTag(root)
    }

    override fun invalidateAll() {}

    override fun hasPendingBindings(): Boolean = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {}

    companion object {
        /**
         * Keys are view ids and values are slot indexes; the constructor casts slot 4 to EditText
         * and slots 1 to 3 to TextView, so this table and those casts must change together.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.dialog_close, 1)
            put(R.id.dialog_notarize, 2)
            put(R.id.title, 3)
            put(R.id.content, 4)
        }
    }
}
