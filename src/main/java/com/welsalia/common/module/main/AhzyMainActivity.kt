/*
 * Sets up the main screen in a fixed order: onPreInit runs before any content exists, then the
 * data-bound layout is set, then setupContent and onPostInit run with the binding in place.
 */
package com.welsalia.common.module.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseViewModel

/**
 * The main screen: shows layout fragment_tab_home (the app's R.layout, found by name) and then
 * runs onPreInit, setupContent and onPostInit.
 */
abstract class AhzyMainActivity : AppCompatActivity() {
    private var binding: ViewDataBinding? = null

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> getBinding(): T = binding as T

    abstract fun getViewModel(): BaseViewModel

    abstract fun setupContent(savedInstanceState: Bundle?)

    abstract fun onPreInit()

    abstract fun onPostInit()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onPreInit()
        // Before this line getBinding has no binding to return, so onPreInit must not use it.
        binding = DataBindingUtil.setContentView(this, resources.getIdentifier("fragment_tab_home", "layout", packageName))
        setupContent(savedInstanceState)
        onPostInit()
    }
}
