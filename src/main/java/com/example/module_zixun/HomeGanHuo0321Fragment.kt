/*
 * Builds a home screen with an ad slot, a four-image banner, an article list and four zone
 * buttons. initView sets these up one after another. The banner's page-change listener keeps four
 * indicator images in step with the current page. Tapping an article opens its URL in
 * WebViewActivity. Each zone button opens ZhuanQu0321Activity with its own label.
 */
package com.example.module_zixun

import com.lansadex.lib_base.WebViewActivity
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.px2dp
import com.lansadex.lib_base.recycler.screenWidth
import com.example.module_zixun.databinding.Fragment0321HomeGanHuoBinding
import com.youth.banner.listener.OnPageChangeListener

class HomeGanHuo0321Fragment : BaseFragment<BaseViewModel, Fragment0321HomeGanHuoBinding>(
    Fragment0321HomeGanHuoBinding::inflate
) {

    override fun initView() {
        initInformationFlowAd(binding.adFlow)
        // There are four entries to match the four indicator views, ivPageControl0 to
        // ivPageControl3, that onPageSelected updates.
        val bannerList = listOf(
            R.mipmap.yyp1_banner_1,
            R.mipmap.yyp1_banner_2,
            R.mipmap.yyp1_banner_3,
            R.mipmap.yyp1_banner_4
        )
        initBanner(bannerList)
        initRvAdapter()
        initEvent()
    }

    private fun initEvent() {
        binding.ivDszq.setOnClickListener {
            // The four handlers differ only in the label string passed to
            // ZhuanQu0321Activity.start.
            ZhuanQu0321Activity.start(context, "电商专区")
        }
        binding.ivXmzq.setOnClickListener {
            ZhuanQu0321Activity.start(context, "新媒专区")
        }
        binding.ivYhzq.setOnClickListener {
            ZhuanQu0321Activity.start(context,"用户专区")
        }
        binding.ivCpzq.setOnClickListener {
            ZhuanQu0321Activity.start(context,"产品专区")
        }
    }

    private fun initBanner(list: List<Int>) {
        val adapter = HomeGanHuo0321FragmentBannerAdapter(list)
        binding.banner.setAdapter(adapter)

        px2dp(requireContext(), screenWidth())
        binding.banner.setBannerGalleryEffect(
            0,
            0,
            1f
        )
        binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Only the indicator whose index equals position gets the selected drawable, and the
            // other three are reset. For example, position 2 marks ivPageControl2 and clears 0, 1
            // and 3. A position of 4 or more would leave all four unselected.
            override fun onPageSelected(position: Int) {
                binding.ivPageControl0.setImageResource(
                    if (position == 0)
                        R.mipmap.yyp1_fyq_sel
                    else
                        R.mipmap.yyp1_fyq_nor
                )
                binding.ivPageControl1.setImageResource(
                    if (position == 1)
                        R.mipmap.yyp1_fyq_sel
                    else
                        R.mipmap.yyp1_fyq_nor
                )
                binding.ivPageControl2.setImageResource(
                    if (position == 2)
                        R.mipmap.yyp1_fyq_sel
                    else
                        R.mipmap.yyp1_fyq_nor
                )
                binding.ivPageControl3.setImageResource(
                    if (position == 3)
                        R.mipmap.yyp1_fyq_sel
                    else
                        R.mipmap.yyp1_fyq_nor
                )
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun initRvAdapter() {
        // Each entry: title, star count, read count, article url
        val article1 = listOf("电商运营需要的思维？", "2301", "2719", "https://mp.weixin.qq.com/s/QmvrgZ_TbTnxi9iwhLDOeA")
        val article2 = listOf("新手运营如何写一份合格的文案？", "2418", "3761", "https://mp.weixin.qq.com/s/7QTOmnYvVJyTaGMUHzv_Sg")
        val article3 = listOf("小白快速入门电商运营秘诀", "1221", "2197", "https://mp.weixin.qq.com/s/iKJ-3UlRIRl0p5Jo4C4x1A")
        val article4 = listOf("运营小白如何能写好一篇软文？", "2811", "3453", "https://mp.weixin.qq.com/s/1nJRmG1xpPjY-h8Rbjm8Yg")
        // There are three images for four articles, and the adapter reuses them by taking the
        // position modulo this list's size.
        val image = listOf(R.mipmap.yyp1_img_yygh_1, R.mipmap.yyp1_img_yygh_2, R.mipmap.yyp1_img_yygh_3)
        val rvAdapter = HomeGanHuo0321FragmentRvAdapter(
            image
        ).apply {
            // The callback gets the clicked item list. Index 0, the title, and index 3, the URL,
            // are cast to String and passed to WebViewActivity.start.
            setOnClickListener {
                WebViewActivity.start(this@HomeGanHuo0321Fragment.context, it[0] as String, it[3] as String)
            }
        }
        binding.rv.adapter = rvAdapter
        rvAdapter.setNewData(listOf(article1, article2, article3, article4))
    }
}
