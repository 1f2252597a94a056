package com.welsalia.permission

import androidx.fragment.app.Fragment
import toast.ToastUtil

/**
 * The answer to a permission request: closes the rationale, then runs onGranted, or shows failMsg
 * and runs onDenied; onDone runs after either.
 */
class PermissionResultCallback(
    private val onDenied: () -> Unit,
    private val fragment: Fragment,
    private val failMsg: String,
    private val onGranted: () -> Unit,
    private val onDone: (() -> Unit)?
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        // Closed before the handlers run, and cleared so a later request does not dismiss it
        // again.
        PermissionHolder.rationaleDialog?.dismissAllowingStateLoss()
        PermissionHolder.rationaleDialog = null
        if (granted) {
            onGranted()
        } else {
            ToastUtil.show(fragment, failMsg)
            onDenied()
        }
        // Runs after either branch, but not if onGranted or onDenied throws.
        onDone?.invoke()
    }
}
