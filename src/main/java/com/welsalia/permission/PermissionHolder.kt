package com.welsalia.permission

import com.rainy.dialog.CommonBindDialog

/** The rationale dialog on screen while the system asks for a permission. */
object PermissionHolder {
    /**
     * Holds one dialog at a time. PermissionResultCallback dismisses it and clears this.
     */
    @JvmStatic
    var rationaleDialog: CommonBindDialog<*>? = null
}
