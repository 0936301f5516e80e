/*
 * Builds the same two-tab pager as the course fragment, but with HomeWenZhangPager0321Fragment
 * pages. Each page gets its tab title as the "type" argument. There is no page-change callback and
 * no banner image.
 */
package com.example.module_zixun

import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.putData
import com.example.module_zixun.databinding.Fragment0321HomeWenZhangBinding
import com.google.android.material.tabs.TabLayoutMediator

class HomeWenZhang0321Fragment :
    BaseFragment<BaseViewModel, Fragment0321HomeWenZhangBinding>(Fragment0321HomeWenZhangBinding::inflate) {

    override fun initView() {
        setTopView(binding.tab)
        initInformationFlowAd(binding.adFlow)
        initTab()
    }

    private fun initTab() {
        val titleList = listOf("电商", "新媒体")
        val fragmentList = titleList.map {
            putData(HomeWenZhangPager0321Fragment()) { putString("type", it) }
        }
        binding.apply {
            binding.viewPager.adapter = AdapterUtils.createViewPagerListAdapter(
                childFragmentManager,
                lifecycle,
                fragmentList
            )
            // Tab i is labelled with titleList[i], matching the fragment built from that title.
            TabLayoutMediator(binding.tab, binding.viewPager) { n, i -> n.text = titleList[i] }.attach()
        }
    }
}
