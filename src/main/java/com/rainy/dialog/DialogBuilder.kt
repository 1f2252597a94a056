package com.rainy.dialog

import androidx.databinding.ViewDataBinding

/** Makes the dialogs: a bound dialog set up by a block, or a ready one. */
object DialogBuilder {
    @JvmStatic
    fun create(block: CommonBindDialog<ViewDataBinding>.(CommonBindDialog<ViewDataBinding>) -> Unit): CommonBindDialog<ViewDataBinding> =
        CommonBindDialog<ViewDataBinding>().also { it.block(it) }

    @JvmStatic
    fun <D : CommonBindDialog<*>> createDialog(dialog: D): D = dialog
}
