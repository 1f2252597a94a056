/*
 * Builds the Tools tab from ToolsViewModel's tools. The tools fill a grid whose taps open
 * MirrorFragment, and ToolFragment is put into the tool_list container below them.
 */
package com.oblalio.navigation.module.tools

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.oblalio.navigation.R
import com.oblalio.navigation.data.bean.ToolsBean
import com.oblalio.navigation.databinding.FragmentToolsPageBinding
import com.oblalio.navigation.module.base.MYBaseFragment
import com.ralveza.ceju.module.main.home.ToolFragment
import com.ralveza.ceju.module.mirror.MirrorFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The Tools tab: the camera tools (rg_tools) above the tool list of ToolFragment.
 */
class ToolsPageFragment : MYBaseFragment<FragmentToolsPageBinding, ToolsViewModel>() {

    private val toolsViewModel by viewModel<ToolsViewModel>()

    override fun getViewModel(): ToolsViewModel = toolsViewModel

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // each row's ToolsBean is its viewModel variable (23)
        val adapter = CommonAdapter<ToolsBean>(23, ListHelper.getSimpleItemCallback())
        adapter.setLayoutId(R.layout.item_tools)
        // the first tool is the magnifier, on the back camera
        adapter.setItemClickListener { _, _, _, position -> MirrorFragment.Navigator.open(this, position == 0) }
        adapter.submitList(toolsViewModel.tools)
        // The span count equals the number of tools, so every tool sits in a single row. With the
        // two tools shown, that makes two columns.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), toolsViewModel.tools.size)
        binding.recyclerView.adapter = adapter
        // Only on first creation. After a restore, the child fragment manager brings back the
        // ToolFragment it already holds, and replacing it again would build a new one.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(R.id.tool_list, ToolFragment()).commit()
        }
    }
}
