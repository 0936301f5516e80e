/*
 * Adapts a list of items to RecyclerView rows. Subclasses supply each row's binding through
 * getItemBinding and fill it per item in onBind. When the list is empty and an empty layout is
 * set, the adapter shows that layout as its single row. Taps on data rows go to the optional click
 * listener with the tapped item. setNewData replaces the whole list and redraws every row.
 */
package com.lansadex.lib_base.adapter.binding

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.listener.OnItemClickListener

/**
 * Rows of DATA shown through view bindings; while the data is empty, the empty layout (if set) is
 * the only row.
 */
@Suppress("UNCHECKED_CAST")
abstract class BindingRvAdapter<DATA, VB : ViewBinding> : RecyclerView.Adapter<BaseBindingHolder<VB>>() {

    private var data: List<DATA> = emptyList()

    /**
     * Zero means no empty layout is set, so an empty list then shows no rows at all.
     */
    @LayoutRes
    private var emptyLayout = 0

    private var listener: OnItemClickListener<DATA>? = null

    abstract fun onBind(holder: BaseBindingHolder<VB>, item: DATA)

    abstract fun getItemBinding(parent: ViewGroup): ViewBinding

    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(list: List<DATA>) {
        data = list
        notifyDataSetChanged()
    }

    fun setEmptyView(@LayoutRes layout: Int) {
        emptyLayout = layout
    }

    fun setOnClickListener(listener: OnItemClickListener<DATA>) {
        this.listener = listener
    }

    private fun showsEmpty() = data.isEmpty() && emptyLayout != 0

    override fun getItemCount() = if (showsEmpty()) 1 else data.size

    /**
     * Besides EMPTY there is one view type, so getItemBinding builds the binding for every data
     * row.
     */
    override fun getItemViewType(position: Int) = if (showsEmpty()) EMPTY else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingHolder<VB> {
        if (viewType == EMPTY) {
            val view = LayoutInflater.from(parent.context).inflate(emptyLayout, parent, false)
            // The empty layout has no generated binding class, so a lambda ViewBinding whose root
            // is the inflated view wraps it. onBindViewHolder skips this row.
            return BaseBindingHolder(ViewBinding { view } as VB)
        }
        val holder = BaseBindingHolder(getItemBinding(parent) as VB)
        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, not when the row was bound, so the item
            // matches the row's current place. A row being removed reports NO_POSITION (-1), which
            // the indices check drops.
            val position = holder.bindingAdapterPosition
            if (position in data.indices) listener?.onItemClick(data[position])
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseBindingHolder<VB>, position: Int) {
        // The empty row has no item to bind.
        if (!showsEmpty()) onBind(holder, data[position])
    }

    private companion object {
        const val EMPTY = 1
    }
}
