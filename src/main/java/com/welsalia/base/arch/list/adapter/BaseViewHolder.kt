/*
 * Holds one row's data binding; binding and dataBinding return the same object.
 */
package com.welsalia.base.arch.list.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder<VB : ViewDataBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root) {
    val dataBinding: VB get() = binding
}
