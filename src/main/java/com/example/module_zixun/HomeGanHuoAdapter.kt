/*
 * Creates a HomeBannerAdapter from a bind lambda alone, with no subclass needed. The binding type
 * is taken from the reified VB and inflated through reflection.
 */
package com.example.module_zixun

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.lansadex.lib_base.adapter.binding.BaseBindingHolder

inline fun <reified DATA, reified VB : ViewBinding>
        createHomeBannerAdapter(
    data: List<DATA>,
    crossinline onBind: BaseBindingHolder<VB>.(DATA, Int) -> Unit) =
    object : HomeBannerAdapter<DATA, VB>(data) {
        override fun onBind(holder: BaseBindingHolder<VB>, data: DATA, position: Int) {
            onBind.invoke(holder, data, position)
        }
        override fun getViewBinding(context: Context, parent: ViewGroup): VB {
            // Calls the static inflate(LayoutInflater, ViewGroup, boolean) method of the generated
            // binding class. Boolean::class.java resolves to primitive boolean, which matches that
            // signature. VB::class is usable here only because the function is inline with VB
            // reified.
            return VB::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            ).invoke(null, LayoutInflater.from(context), parent, false) as VB
        }
    }
