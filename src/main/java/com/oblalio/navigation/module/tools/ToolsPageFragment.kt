package com.oblalio.navigation.module.tools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.oblalio.navigation.R
import com.oblalio.navigation.data.bean.ToolsBean
import com.oblalio.navigation.databinding.FragmentToolsPageBinding
import com.oblalio.navigation.databinding.ItemToolsBinding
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
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), toolsViewModel.tools.size)
        binding.recyclerView.adapter = ToolsAdapter(toolsViewModel.tools)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(R.id.tool_list, ToolFragment()).commit()
        }
    }

    inner class ToolsAdapter(private val tools: List<ToolsBean>) : RecyclerView.Adapter<ToolsAdapter.Holder>() {

        inner class Holder(val binding: ItemToolsBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemToolsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = tools.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.viewModel = tools[position]
            holder.binding.executePendingBindings()
            // the first tool is the magnifier, on the back camera
            val isBackCamera = position == 0
            holder.binding.root.setOnClickListener {
                MirrorFragment.Navigator.open(this@ToolsPageFragment, isBackCamera)
            }
        }
    }
}
