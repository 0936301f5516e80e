/*
 * Shows one of two fixed article lists chosen by the "type" argument: initView reads the argument,
 * and initRvAdapter picks a matching set of seven images and article rows, builds the adapter, and
 * attaches it. Each row is a list of title, date, read count and url, and tapping a row opens its
 * url in WebViewActivity with the title. The click listener is set and the adapter attached before
 * the data is supplied.
 */
package com.example.module_zixun

import com.lansadex.lib_base.WebViewActivity
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.example.module_zixun.databinding.Fragment0321HomeKeTangPagerBinding

class HomeWenZhangPager0321Fragment: BaseFragment<BaseViewModel, Fragment0321HomeKeTangPagerBinding>(
Fragment0321HomeKeTangPagerBinding::inflate) {
    override fun initView() {
        // A missing bundle or key gives an empty string, which falls into the non-"电商" branch
        // below.
        val type = arguments?.getString("type").orEmpty()
        initRvAdapter(type)
    }

    private fun initRvAdapter(type: String) {
        // The same comparison selects the rows in setNewData, so images and rows always come from
        // the same branch.
        val im = if (type == "电商") listOf(
            R.mipmap.yyp1_img_wz_1,
            R.mipmap.yyp1_img_wz_2,
            R.mipmap.yyp1_img_wz_3,
            R.mipmap.yyp1_img_wz_4,
            R.mipmap.yyp1_img_wz_5,
            R.mipmap.yyp1_img_wz_6,
            R.mipmap.yyp1_img_wz_7
        ) else
            listOf(
                R.mipmap.yyp1_img_dsrw_1,
                R.mipmap.yyp1_img_dsrw_2,
                R.mipmap.yyp1_img_dsrw_3,
                R.mipmap.yyp1_img_dsrw_4,
                R.mipmap.yyp1_img_dsrw_5,
                R.mipmap.yyp1_img_dsrw_6,
                R.mipmap.yyp1_img_dsrw_7
            )
        val adapter = HomeWenZhangPager0321BindingAdapter(im)
        // each item: title, date, read count, article url
        adapter.setOnClickListener {
            // Indexes 0 and 3 are the title and url; both casts hold because every row here holds
            // only String literals.
            WebViewActivity.start(context, it[0] as String, it[3] as String)
        }
        binding.rv.adapter = adapter
        // The "电商" set has eight rows for seven images, so row 8 (position 7) reuses the first
        // image; the other set has seven of each.
        adapter.setNewData(if (type == "电商") listOf(
                listOf("电商运营必看的四个要点", "22-08-04", "3622", "https://mp.weixin.qq.com/s/ykWt8UAsonb7CVZT1XuSZA"),
                listOf("电商运营必须了解的知识点，你Get到了吗？", "22-08-08", "3757", "https://mp.weixin.qq.com/s/KlNduK1BqtPWrqXpYTZ1YA"),
                listOf("【干货】50条电商运营技巧", "16-10-02", "2468", "https://mp.weixin.qq.com/s/9w4rNiMsc-mo6038QNSbXQ"),
                listOf("小白快速入门电商运营秘诀", "22-02-28", "4231", "https://mp.weixin.qq.com/s/iKJ-3UlRIRl0p5Jo4C4x1A"),
                listOf("电商运营基础知识", "22-04-29", "4612", "https://mp.weixin.qq.com/s/m8gesvJvEStReMM7_2dPgw"),
                listOf("电商运营需要的思维？", "22-08-07", "3421", "https://mp.weixin.qq.com/s/QmvrgZ_TbTnxi9iwhLDOeA"),
                listOf("电商运营如何做数据分析？", "22-08-02", "3957", "https://mp.weixin.qq.com/s/7WzBTqRtYC8Uh4mTALmcoA"),
                listOf("电商运营必须掌握的五个公式", "20-11-21", "2746", "https://mp.weixin.qq.com/s/Al2cbgI1Iet_os7dG4dKMQ"),
            ) else
                listOf(
                    listOf("运营0基础写好软文：用故事引爆用户情绪！", "17-03-16", "2861", "https://mp.weixin.qq.com/s/NFftuDNirNBOXwKOIv4ong"),
                    listOf("运营小白如何能写好一篇软文？", "22-04-21", "2746", "https://mp.weixin.qq.com/s/1nJRmG1xpPjY-h8Rbjm8Yg"),
                    listOf("运营文案小分享", "20-02-12", "4612", "https://mp.weixin.qq.com/s/2X2lIUhKdhxwGoRiqmysYQ"),
                    listOf("新手运营如何写一份合格的文案？", "20-10-27", "4231", "https://mp.weixin.qq.com/s/7QTOmnYvVJyTaGMUHzv_Sg"),
                    listOf("新媒体运营怎么写出好文案？13个模板直接套用！", "22-04-06", "2468", "https://mp.weixin.qq.com/s/3uLzmleJUd8EZ_KWmjpDhA"),
                    listOf("一篇比棉花还要软的软文攻略", "16-07-27", "3757", "https://mp.weixin.qq.com/s/7qsHZoeA4bcNHvnunTyUOw"),
                    listOf("新媒体运营：十大软文写作工具", "20-08-30", "3622", "https://mp.weixin.qq.com/s/BTPtuumuceAKcwfBoLWuCA"),
                ))
    }
}
