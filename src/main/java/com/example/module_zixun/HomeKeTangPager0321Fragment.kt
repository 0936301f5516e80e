/*
 * Shows one tab's list of course cards. The "type" argument picks one of two fixed lists of four
 * rows. Each row is a List<String> read by index: 0 is the title, 1 goes to tvStar, 2 is a count
 * shown with a suffix, and 3 is handed to PidVideo3Activity.start on click. Card images cycle
 * through four drawables by list position.
 */
package com.example.module_zixun

import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.example.module_zixun.databinding.Fragment0321HomeKeTangPagerBinding
import com.example.module_zixun.databinding.Item0321KeTangBinding
import com.dalroto.module_video3.ui.PidVideo3Activity

class HomeKeTangPager0321Fragment :
    BaseFragment<BaseViewModel, Fragment0321HomeKeTangPagerBinding>(Fragment0321HomeKeTangPagerBinding::inflate) {

    override fun initView() {
        // With no arguments or no "type", this becomes "", which selects the second list.
        val type = arguments?.getString("type")?:""
        initRvAdapter(type)
    }

    private fun initRvAdapter(type: String) {
        // 图片列表
        val imgList = listOf(
            R.mipmap.yyp1_img_ds_1, R.mipmap.yyp1_img_ds_2, R.mipmap.yyp1_img_ds_3, R.mipmap.yyp1_img_ds_4
        )

        val adapter = AdapterUtils.createBindingAdapter<Item0321KeTangBinding, List<String>> { holder, data ->
            holder.binding.iv.setImageResource(imgList[holder.bindingAdapterPosition % imgList.size])

            holder.binding.tvTitle.text = data[0]
            holder.binding.tvStar.text = data[1]
            holder.binding.tvRead.text = "${data[2]}人学过"
        }
        adapter.setOnClickListener {
            // Opens the video screen with the fourth string of the clicked row.
            PidVideo3Activity.start(context, it[3])
        }
        binding.rv.adapter = adapter

        // Only an exact match with the first tab title picks the first list; every other value
        // gets the second.
        val list = if(type == "电商"){
            listOf(
                listOf("22天学会电商运营","24-12-26","3622","bilibili_BV14A411K79A"),
                listOf("拼多多新手开店全套运营教程","24-11-20","3853","bilibili_BV1GL411p7rs"),
                listOf("亚马逊运营教程之Listing必修课新手入门指南课程","24-09-06","2952","bilibili_BV1df4y1i7uY"),
                listOf("Tik Tok跨境电商运营教程","24-08-11","2126","bilibili_BV16T4y1Y7Df"),
            )
        }else{
            listOf(
                listOf("新媒体运营学习|零基础学习新媒体运营培训课","24-05-06","2015","bilibili_BV18g411G7mB"),
                listOf("b站最全的自媒体运营课程","24-03-20","3063","bilibili_BV1Ju411k7q4"),
                listOf("零基础自媒体运营","24-12-21","2006","bilibili_BV1ub4y187bE"),
                listOf("从自媒体入门到精通","24-12-05","2038","bilibili_BV1Ph411n7uD")
            )
        }
        // The list is supplied after the adapter is attached, so the cards render from this call.
        adapter.setNewData(list)
    }
}
