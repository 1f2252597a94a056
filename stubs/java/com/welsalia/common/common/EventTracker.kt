// Stand-in for the maker's click tracking (analytics, not reachable): records nothing.
package com.welsalia.common.common

import android.view.View

object EventTracker {
    @JvmStatic
    fun trackClick(view: View, name: String) {
    }
}
