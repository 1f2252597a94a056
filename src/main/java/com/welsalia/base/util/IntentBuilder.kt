package com.welsalia.base.util

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Opens a page as a screen of its own for a result (requestCode), with the values put here as its
 * arguments.
 */
class IntentBuilder(val fragment: Fragment) {
    val extras = Bundle()
    /**
     * Left at -1, no result comes back, as startActivityForResult does for any negative code.
     */
    var requestCode: Int = -1

    /**
     * Values follow ContainerActivity.put. The same key replaces the earlier value.
     */
    fun putExtra(key: String, value: Any?): IntentBuilder = apply { ContainerActivity.put(extras, key, value) }

    companion object {
        @JvmStatic
        fun start(loadCtx: IntentBuilder, cls: Class<*>) {
            // The result reaches the fragment's onActivityResult under requestCode.
            loadCtx.fragment.startActivityForResult(pageIntent(loadCtx.fragment, cls, loadCtx.extras), loadCtx.requestCode)
        }
    }
}
