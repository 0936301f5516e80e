/*
 * Adapts the banner library's adapter to view-binding holders. onCreateHolder wraps the binding
 * from the subclass's getViewBinding in a BaseBindingHolder, and onBindView hands each item to
 * onBind.
 */
package com.example.module_zixun

import android.content.Context
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.youth.banner.adapter.BannerAdapter

abstract class HomeBannerAdapter<DATA, VB : ViewBinding>(data: List<DATA>) :
    BannerAdapter<DATA, BaseBindingHolder<VB>>(data) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseBindingHolder<VB> {
        return BaseBindingHolder(getViewBinding(parent.context, parent))
    }

    override fun onBindView(
        holder: BaseBindingHolder<VB>,
        data: DATA,
        position: Int,
        size: Int
    ) {
        // The page count passed in as size is dropped, so subclasses get only the holder, the item
        // and its position.
        onBind(holder, data, position)
    }

    abstract fun onBind(holder: BaseBindingHolder<VB>, data: DATA, position: Int)
    abstract fun getViewBinding(context: Context, parent: ViewGroup): VB
}
