/*
 * Sets up a two-tab screen with the title, an ad area and a ViewPager2 that holds the record page
 * and the item page, and the tab labels come from titleList by index.
 */
package com.example.module_daiban

import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.example.module_daiban.databinding.Fragment0321HomeDaiBanBinding
import com.google.android.material.tabs.TabLayoutMediator

class HomeDaiBan0321Fragment :
    BaseFragment<BaseViewModel, Fragment0321HomeDaiBanBinding>(Fragment0321HomeDaiBanBinding::inflate) {

    override fun initView() {
        setTopView(binding.tvTitle)

        initInformationFlowAd(binding.adFlow)

        initTab()

    }


    private fun initTab() {
        // Titles are matched to pages by index, so titleList and fragmentList must keep the same
        // length and order.
        val titleList = listOf("今日记录", "今日事项")
        val fragmentList = listOf(
            HomeDaiBanPagerJiLu0321Fragment(),
            HomeDaiBanPagerShiXiang0321Fragment(),
        )
        binding.viewPager.adapter =
            AdapterUtils.createViewPagerListAdapter(childFragmentManager, lifecycle, fragmentList)
        // The mediator needs the adapter that was set just above. Without it attach() throws, so
        // this order of calls must stay.
        TabLayoutMediator(binding.tab, binding.viewPager) { tab, i ->
            tab.text = titleList[i]
        }.attach()

    }


}
