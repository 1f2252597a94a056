package com.oblalio.navigation.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** The binding of a layout that has no variables and no named views: it only marks its root. */
abstract class StaticLayoutBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * Clears the root's binding tag and links the root to this binding.
     */
    init {
        root.tag = null
        setRootTag(root)
    }

    override fun invalidateAll() {}

    /**
     * Nothing is ever pending, so executePendingBindings has no work to do.
     */
    override fun hasPendingBindings(): Boolean = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {}
}
