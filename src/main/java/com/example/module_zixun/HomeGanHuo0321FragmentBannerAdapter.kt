/*
 * Shows each banner item, an image resource id, in an Item0321HomeGanHuoBanner layout.
 * HomeBannerAdapter.onCreateHolder calls getViewBinding to inflate the layout, and onBindView
 * forwards each item to onBind.
 */
package com.example.module_zixun

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.example.module_zixun.databinding.Item0321HomeGanHuoBannerBinding

class HomeGanHuo0321FragmentBannerAdapter(list: List<Int>) :
    HomeBannerAdapter<Int, Item0321HomeGanHuoBannerBinding>(list) {

    override fun onBind(holder: BaseBindingHolder<Item0321HomeGanHuoBannerBinding>, data: Int, position: Int) {
        holder.binding.iv.setImageResource(data)
    }

    override fun getViewBinding(context: Context, parent: ViewGroup): Item0321HomeGanHuoBannerBinding {
        // Passing false leaves the view unattached so that the banner's pager can add it itself.
        return Item0321HomeGanHuoBannerBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
