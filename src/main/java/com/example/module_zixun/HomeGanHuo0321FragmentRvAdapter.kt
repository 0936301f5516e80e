/*
 * Binds each article, a list of title, star count and read count, into an Item0321HomeGanHuo row.
 * It also picks a thumbnail from the image list given to the constructor.
 */
package com.example.module_zixun

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.example.module_zixun.databinding.Item0321HomeGanHuoBinding

class HomeGanHuo0321FragmentRvAdapter(private val image: List<Int>) : BindingRvAdapter<List<*>, Item0321HomeGanHuoBinding>() {
    override fun onBind(holder: BaseBindingHolder<Item0321HomeGanHuoBinding>, item: List<*>) {
        item.let {
            // The image list is cycled by position. With three images, position 3 gets image 0. An
            // empty image list would make the modulo throw ArithmeticException.
            holder.binding.iv.setImageResource(image[holder.bindingAdapterPosition % image.size])
            holder.binding.tvTitle.text = it[0] as String
            holder.binding.tvStar.text = it[1] as String
            // Index 2 is shown with a fixed text suffix after it. Index 3, the URL, is not shown
            // and is only used by the fragment's click handler.
            holder.binding.tvRead.text = "${it[2]}人已观看"
        }
    }

    override fun getItemBinding(parent: ViewGroup): ViewBinding {
        return Item0321HomeGanHuoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
