/*
 * Hosts the tool list screen: Koin supplies the ToolViewModel, createViewModel hands it to the
 * base fragment, and initView binds both this page and the view model into the layout after the
 * base setup has run.
 */
package com.ralveza.ceju.module.main.home

import android.os.Bundle
import android.view.View
import com.ralveza.ceju.databinding.FragmentToolBinding
import com.ralveza.ceju.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The tool list: each entry of fragment_tool opens its tool screen through this page.
 */
class ToolFragment : MYBaseFragment<FragmentToolBinding, ToolViewModel>() {

    private val viewModel by viewModel<ToolViewModel>()

    override fun createViewModel() = viewModel

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
    }
}
