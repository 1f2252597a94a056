/*
 * Collects arguments through ContainerActivity.put and, on andPushTo, starts ContainerActivity
 * with that page class. The private constructor makes withArguments the only way to create one.
 */
package com.welsalia.base.util

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Opens a page as a screen of its own: PageNavigator.withArguments(f).putExtra(k, v).andPushTo(Page::class.java). */
class PageNavigator private constructor(private val fragment: Fragment) {
    private val extras = Bundle()

    fun putExtra(key: String, value: Any?): PageNavigator = apply { ContainerActivity.put(extras, key, value) }

    fun andPushTo(cls: Class<*>) {
        fragment.startActivity(pageIntent(fragment, cls, extras))
    }

    companion object {
        @JvmStatic
        fun withArguments(fragment: Fragment) = PageNavigator(fragment)
    }
}
