// Stand-in for the account state (the maker's account server is not reachable): hands on to the
// billing stand-in, so the user is never ad-free unless a test sets it.
package com.welsalia.common

import android.content.Context

object UserState {
    @JvmStatic fun isAdFree(context: Context?): Boolean = AppCommonHelper.isAdFree(context)
}
