/*
 * Hosts a two-tab pager of HomeKeTangPager0321Fragment pages and keeps the banner image in step
 * with the selected page. initView sets up the top view and the ad, then builds the tabs. Each
 * page receives its tab title as its "type" argument. Because titles, fragments and tab labels
 * come from the same titleList, they share indices.
 */
package com.example.module_zixun

import androidx.viewpager2.widget.ViewPager2
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.putData
import com.example.module_zixun.databinding.Fragment0321HomeKeTangBinding
import com.google.android.material.tabs.TabLayoutMediator

class HomeKeTang0321Fragment :
    BaseFragment<BaseViewModel, Fragment0321HomeKeTangBinding>(Fragment0321HomeKeTangBinding::inflate) {

    override fun initView() {
        setTopView(binding.tab)
        initInformationFlowAd(binding.adFlow)
        initTab()

        // Sets the banner for page 0 directly, so it shows before any page is selected by the
        // user.
        updateBackgroundImage(0)
    }

    private fun initTab() {
        val titleList = listOf("电商", "新媒体")
        val fragmentList = titleList.map {
            // The title string becomes the page's "type", which the pager fragment compares
            // against the first title.
            putData(HomeKeTangPager0321Fragment()) { putString("type", it) }
        }
        binding.apply {
            binding.viewPager.adapter = AdapterUtils.createViewPagerListAdapter(
                childFragmentManager,
                lifecycle,
                fragmentList
            )
            TabLayoutMediator(binding.tab, binding.viewPager) { n, i -> n.text = titleList[i] }.attach()

            binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Runs on every page change, so the banner follows swipes and tab taps alike.
                    updateBackgroundImage(position)
                }
            })
        }
    }

    private fun updateBackgroundImage(position: Int) {
        // Any position other than 0 gets the second image; with two tabs that means position 1.
        binding.ivBanner.setImageResource(if(position == 0) R.mipmap.yyp1_bg_ds else R.mipmap.yyp1_bg_xmt)
    }
}
