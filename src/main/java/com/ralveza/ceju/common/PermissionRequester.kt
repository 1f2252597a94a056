package com.ralveza.ceju.common

import androidx.fragment.app.Fragment
import com.oblalio.navigation.util.GotoCommentClickListener

/**
 * Asks for one permission for a tool screen, explaining it with desc first; onGranted runs once
 * it is granted (at once when it already is), onDenied and the failMsg notice when it is refused.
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
        GotoCommentClickListener(null, fragment, listOf(permission), desc, failMsg, onDenied ?: {}, onGranted)
            .onClick(null)
    }
}
