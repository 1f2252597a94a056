package com.welsalia.base.util

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Opens a page (a Fragment class) as a screen of its own, with the values put here as its arguments.
 */
class IntentStarter(val fragment: Fragment) {
    /**
     * Kept between starts, so starting twice sends everything put so far.
     */
    val extras = Bundle()

    fun putExtra(key: String, value: Any?): IntentStarter = apply { ContainerActivity.put(extras, key, value) }

    /**
     * Same as putExtra.
     */
    fun with(key: String, value: Any?): IntentStarter = putExtra(key, value)

    /**
     * Same as putExtra.
     */
    fun putData(key: String, value: Any?): IntentStarter = putExtra(key, value)

    fun startFragment(cls: Class<*>) {
        // No result comes back. requireContext throws when the fragment is not attached.
        fragment.startActivity(pageIntent(fragment, cls, extras))
    }

    companion object {
        /**
         * Java-callable form of startFragment.
         */
        @JvmStatic
        fun startFragment(starter: IntentStarter, cls: Class<*>) = starter.startFragment(cls)

        /**
         * Same as startFragment.
         */
        @JvmStatic
        fun start(starter: IntentStarter, cls: Class<*>) = starter.startFragment(cls)
    }
}
