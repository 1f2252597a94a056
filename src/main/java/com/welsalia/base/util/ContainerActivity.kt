/*
 * Hosts one page inside an activity. pageIntent builds the intent carrying the page's class name
 * and its extras. onCreate creates that class through the fragment factory and adds it to a bare
 * frame. put is what the page starters use to fill the extras bundle.
 */
package com.welsalia.base.util

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Shows one page (a Fragment class named in the intent, with the intent's extras as its arguments)
 * as a screen of its own.
 */
class ContainerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fixed id lets the fragment manager put a restored page back into the new frame after
        // recreation.
        val frame = FrameLayout(this).apply { id = android.R.id.primary }
        setContentView(frame)
        // After recreation the fragment manager has already restored the page, so adding it again
        // here would show it twice.
        if (savedInstanceState == null) {
            val name = intent.getStringExtra(EXTRA_FRAGMENT) ?: return finish()
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
            // The page receives every extra, including the class name under EXTRA_FRAGMENT.
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().add(frame.id, fragment).commitNow()
        }
    }

    companion object {
        const val EXTRA_FRAGMENT = "container_fragment"

        /** Puts a value in a bundle under the type it has. */
        @JvmStatic
        fun put(bundle: Bundle, key: String, value: Any?) {
            when (value) {
                null -> bundle.putString(key, null)
                is String -> bundle.putString(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putFloat(key, value)
                is android.os.Parcelable -> bundle.putParcelable(key, value)
                is ArrayList<*> -> @Suppress("UNCHECKED_CAST") bundle.putParcelableArrayList(key, value as ArrayList<android.os.Parcelable>)
                is java.io.Serializable -> bundle.putSerializable(key, value)
                else -> throw IllegalArgumentException("$key: ${value.javaClass.name} does not go in a Bundle")
            }
        }
    }
}

internal fun pageIntent(fragment: Fragment, cls: Class<*>, extras: Bundle) =
    android.content.Intent(fragment.requireContext(), ContainerActivity::class.java)
        .putExtras(extras).putExtra(ContainerActivity.EXTRA_FRAGMENT, cls.name)
