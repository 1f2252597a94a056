/*
 * Exposes the address RecyclerView from slot 1 and stores the page variable, but binds nothing to
 * it. No dirty flags exist, setPage asks for no rebind and executeBindings is empty, so a rebind
 * changes no view.
 */
package com.oblalio.navigation.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.oblalio.navigation.BR
import com.oblalio.navigation.R
import com.oblalio.navigation.module.address.AddressFragment

/**
 * Binds fragment_address: the address list; the page variable has no expressions.
 */
class FragmentAddressBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : FragmentAddressBinding(bindingComponent, root, 0, bindings[1] as RecyclerView) {

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds))

    init {
        (bindings[0] as View).tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() = requestRebind()

    override fun hasPendingBindings(): Boolean = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only BR.page is accepted; passing an object that is not an AddressFragment under that id
        // makes the cast throw.
        if (variableId != BR.page) return false
        setPage(variable as AddressFragment?)
        return true
    }

    override fun setPage(page: AddressFragment?) {
        mPage = page
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply { put(R.id.recycler_view, 1) }
    }
}
