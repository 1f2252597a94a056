// Stand-in for the account state (the maker's account server is not reachable): hands on to the
// billing stand-in, so the user is never ad-free unless a test sets it, and is not logged in unless
// a test sets `loggedIn`.
package com.welsalia.common

import android.content.Context
import androidx.annotation.VisibleForTesting

object UserState {
    @VisibleForTesting
    @JvmStatic
    var loggedIn: Boolean = false

    @JvmStatic fun isAdFree(context: Context?): Boolean = AppCommonHelper.isAdFree(context)
    @JvmStatic fun isLoggedIn(context: Context?): Boolean = loggedIn
}
