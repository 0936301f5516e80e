/*
 * Binds each positional item list into an inflated item view: two text entries, a learner count,
 * and an image picked by adapter position.
 */
package com.example.module_zixun

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.example.module_zixun.databinding.Item0321WenZhangBinding

/**
 * The image list must be non-empty, since the position is taken modulo its size.
 */
class HomeWenZhangPager0321BindingAdapter(private val image: List<Int>): BindingRvAdapter<List<*>, Item0321WenZhangBinding>() {
    override fun onBind(holder: BaseBindingHolder<Item0321WenZhangBinding>, item: List<*>) {
        // With seven images, position 7 shows image[0].
        holder.binding.apply {
            // images repeat when there are more items than pictures
            iv.setImageResource(image[holder.bindingAdapterPosition % image.size])
            // Entries 0 and 1 must be CharSequence, or the cast throws.
            tvTitle.setText(item[0] as CharSequence)
            tvStar.setText(item[1] as CharSequence)
            tvRead.setText("${item[2]}人学过")
        }
    }

    override fun getItemBinding(parent: ViewGroup): ViewBinding {
        return Item0321WenZhangBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
