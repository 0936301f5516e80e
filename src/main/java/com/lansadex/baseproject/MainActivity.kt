/*
 * Builds the home screen: five page fragments go into a ViewPager2 through a FragmentStateAdapter,
 * and a TabLayout shows one title per page.
 */
package com.lansadex.baseproject

import com.example.module.setting2.ui.SettingFragment2
import com.example.module_daiban.HomeDaiBan0321Fragment
import com.example.module_zixun.HomeGanHuo0321Fragment
import com.example.module_zixun.HomeKeTang0321Fragment
import com.example.module_zixun.HomeWenZhang0321Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.lansadex.baseproject.databinding.ActivityMainBinding
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel

class MainActivity : BaseActivity<BaseViewModel, ActivityMainBinding>(ActivityMainBinding::inflate) {

    override fun initView() {
        // Titles pair with fragments by index, so both lists must keep the same length and order.
        // A shorter titleList would throw in the mediator callback.
        val titleList = listOf("干货", "课堂", "文章", "待办", "设置")
        val fragmentList = listOf(
            HomeGanHuo0321Fragment(),
            HomeKeTang0321Fragment(),
            HomeWenZhang0321Fragment(),
            HomeDaiBan0321Fragment(),
            SettingFragment2(),
        )
        binding.viewPager.adapter =
            AdapterUtils.createViewPagerListAdapter(supportFragmentManager, lifecycle, fragmentList)
        // attach() follows the adapter assignment because TabLayoutMediator needs an adapter to
        // create the tabs.
        TabLayoutMediator(binding.tab, binding.viewPager) { tab, i -> tab.text = titleList[i] }.attach()
    }
}
