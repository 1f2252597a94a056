/*
 * Binds list rows through data binding. Rows are inflated from getLayoutId, and each bind writes
 * the item and, optionally, the view model into the row's binding variables. Taps are forwarded
 * with the row's current position. Submitted lists are diffed with the given callback, by default
 * ListHelper's identity-and-equals one.
 */
package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.welsalia.base.arch.list.ListHelper
import listener.OnItemClickListener

/**
 * A list of data-bound rows: each row's layout (getLayoutId) gets its item as variable variableId,
 * and the view model (viewModel, when set) as vmVariableId; a tap goes to getItemClickListener.
 */
open class CommonAdapter<T>(
    val vmVariableId: Int,
    val variableId: Int,
    diffCallback: DiffUtil.ItemCallback<T> = ListHelper.getSimpleItemCallback(),
) : ListAdapter<T, BaseViewHolder<ViewDataBinding>>(diffCallback) {

    constructor(variableId: Int, diffCallback: DiffUtil.ItemCallback<T>) : this(0, variableId, diffCallback)

    constructor() : this(0, 0)

    private var rowLayoutId: Int = 0
    var viewModel: Any? = null
    private var clickListener: OnItemClickListener<T>? = null

    fun setLayoutId(layoutId: Int) {
        rowLayoutId = layoutId
    }

    fun setItemClickListener(listener: OnItemClickListener<T>?) {
        clickListener = listener
    }

    open fun getLayoutId(): Int = rowLayoutId

    open fun getItemClickListener(): OnItemClickListener<T>? = clickListener

    public override fun getItem(position: Int): T = super.getItem(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> =
        BaseViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutId(), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val item = getItem(position)
        // An id of 0 skips that variable; the constructors without vmVariableId pass 0, so those
        // rows never get the view model.
        if (variableId != 0) holder.binding.setVariable(variableId, item)
        if (vmVariableId != 0 && viewModel != null) holder.binding.setVariable(vmVariableId, viewModel)
        holder.itemView.setOnClickListener { view ->
            val at = holder.adapterPosition
            if (at != -1) getItemClickListener()?.onItemClick(holder.itemView, view, getItem(at), at)
        }
        holder.binding.executePendingBindings()
    }
}
