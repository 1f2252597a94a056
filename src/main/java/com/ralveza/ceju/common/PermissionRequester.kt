package com.ralveza.ceju.common

import androidx.fragment.app.Fragment
import toast.ToastUtil

/**
 * Asks for one permission for a tool screen through the app's requester: onGranted runs once it
 * is granted (at once when it already is); a refusal shows failMsg and runs onDenied.
 */
object PermissionRequester {

    @JvmStatic
    fun requestPermission(
        fragment: Fragment,
        permission: String,
        desc: String,
        failMsg: String,
        onDenied: (() -> Unit)?,
        onGranted: () -> Unit
    ) {
        // desc is used as both the request's title and its explanation. The toast shows before
        // onDenied runs.
        com.oblalio.navigation.util.PermissionRequester.requestPermissions(fragment, desc, desc, listOf(permission), {
            ToastUtil.show(fragment, failMsg)
            onDenied?.invoke()
        }, onGranted)
    }
}
