/*
 * Builds adapters from lists and lambdas. One is a FragmentStateAdapter over a fixed fragment
 * list, whose order sets the page order. The other is a BindingRvAdapter whose row bindings are
 * created by reflection from the binding class.
 */
package com.lansadex.lib_base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter

object AdapterUtils {

    fun createViewPagerListAdapter(fm: FragmentManager, lifecycle: Lifecycle, list: List<Fragment>) =
        object : FragmentStateAdapter(fm, lifecycle) {
            override fun getItemCount() = list.size
            override fun createFragment(position: Int) = list[position]
        }

    /** A list adapter whose rows inflate VB through its static inflate(LayoutInflater, ViewGroup, boolean). */
    inline fun <reified VB : ViewBinding, DATA> createBindingAdapter(
        crossinline onBind: (BaseBindingHolder<VB>, DATA) -> Unit
    ): BindingRvAdapter<DATA, VB> = object : BindingRvAdapter<DATA, VB>() {
        override fun onBind(holder: BaseBindingHolder<VB>, item: DATA) = onBind.invoke(holder, item)
        // Kotlin's Boolean::class.java is the primitive boolean class, which matches the static
        // inflate overload, and invoke(null, ...) calls that method statically. Passing false
        // keeps the row unattached, so the parent only supplies layout params. A VB without that
        // method throws NoSuchMethodException.
        override fun getItemBinding(parent: ViewGroup) = VB::class.java.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
        ).invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
    }
}
