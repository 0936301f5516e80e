/*
 * Shows a titled screen with an ad slot and a list of image cards for one course category, picked
 * by the "type" string in the launching intent. start stores that string in the intent; initView
 * reads it back, shows it as the title and hands it to initRvAdapter. initRvAdapter picks a fixed
 * list of triples for that category and feeds it to a binding adapter. Each card draws its image
 * from the triple's second element, and tapping a card passes the triple's third element to
 * PidVideo3Activity.start.
 */
package com.example.module_zixun

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.example.module_zixun.databinding.Activity0321ZhuanQuBinding
import com.example.module_zixun.databinding.Item0322ZhuanQuBinding
import com.dalroto.module_video3.ui.PidVideo3Activity

class ZhuanQu0321Activity : BaseActivity<BaseViewModel, Activity0321ZhuanQuBinding>(Activity0321ZhuanQuBinding::inflate) {

    /**
     * 初始化控件
     */
    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)

        // A missing extra becomes an empty string, so the title is blank and the category matches
        // no named case, falling to the final branch of initRvAdapter.
        val type = intent.getStringExtra("type") ?: ""
        binding.titleBar.setTitle(type)
        initRvAdapter(type)
    }

    /**
     * 初始化Rv适配器
     */
    private fun initRvAdapter(type: String) {
        // Items are triples of title text, drawable resource id and a string id handed on when the
        // card is tapped; the adapter is typed on this triple, so every list below must keep this
        // shape.
        val adapter = object : BindingRvAdapter<Triple<String, Int, String>, Item0322ZhuanQuBinding>() {
            override fun getItemBinding(parent: ViewGroup): Item0322ZhuanQuBinding {
                return Item0322ZhuanQuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }

            override fun onBind(holder: BaseBindingHolder<Item0322ZhuanQuBinding>, item: Triple<String, Int, String>) {
                // Only the image is bound here, and it is set on every bind, so a recycled holder
                // never keeps the previous item's picture.
                holder.binding.iv.setImageResource(item.second)
            }
        }.apply {
            setOnClickListener {
                // The listener receives the tapped item, so its third element is what identifies
                // the content opened for that card.
                PidVideo3Activity.start(this@ZhuanQu0321Activity, it.third)
            }
        }
        // The adapter is attached while still empty; the rows appear only once setNewData runs at
        // the end of this method.
        binding.rv.adapter = adapter
        // Exact string match on the category. For example, "电商专区" yields 10 cards and "新媒专区"
        // yields 7. Any other value, including an unknown or empty one, falls to the else branch
        // and yields its 8 cards.
        val list = when (type) {
            "用户专区" -> {
                listOf(
                    Triple("零基础转行互联网用户运营", R.mipmap.yyp1_img_yhzq_1, "bilibili_BV1Zb411T7uM"),
                    Triple("零基础转行互联网活动运营", R.mipmap.yyp1_img_yhzq_2, "bilibili_BV1C4411J7Ly"),
                    Triple("数据分析之用户画像体系构建", R.mipmap.yyp1_img_yhzq_3, "bilibili_BV1PN411R7Wx"),
                    Triple("大数据之电商用户画像", R.mipmap.yyp1_img_yhzq_4, "bilibili_BV1ED4y1R7qM"),
                    Triple("深入浅出，带你掌握BAT的用户运营能力", R.mipmap.yyp1_img_yhzq_5, "bilibili_BV1Zt4y1y7bz"),
                    Triple("0基础5天成为微信小程序运营大咖", R.mipmap.yyp1_img_yhzq_6, "bilibili_BV1c4411P7US"),
                    Triple("高级用户运营体系课", R.mipmap.yyp1_img_yhzq_7, "bilibili_BV1iE41147YH"),
                    Triple("重新理解“用户运营”", R.mipmap.yyp1_img_yhzq_8, "bilibili_BV1fQ4y1976o"),
                    Triple("从0开始，转行互联网运营", R.mipmap.yyp1_img_yhzq_9, "bilibili_BV1J7411c7oz")
                )
            }
            "电商专区" -> {
                listOf(
                    Triple("0基础入门 | 新手京东运营必看", R.mipmap.yyp1_img_dszq_1, "bilibili_BV1Ut411p7hn"),
                    Triple("【抖音】2022全新运营课程", R.mipmap.yyp1_img_dszq_2, "bilibili_BV13R4y1L7ZD"),
                    Triple("从0到100万月售-亚马逊180步教程", R.mipmap.yyp1_img_dszq_3, "bilibili_BV18y4y1a7iE"),
                    Triple("shopee虾皮全套课程", R.mipmap.yyp1_img_dszq_4, "bilibili_BV1by4y1s7Pm"),
                    Triple("拼多多运营全攻略", R.mipmap.yyp1_img_dszq_5, "bilibili_BV1Ut411p7bb"),
                    Triple("电商运营基础全集", R.mipmap.yyp1_img_dszq_6, "bilibili_BV1rE411X7F7"),
                    Triple("抖音电商运营大全", R.mipmap.yyp1_img_dszq_7, "bilibili_BV1JA411W7PH"),
                    Triple("从拼多多怎么运营到店铺爆单", R.mipmap.yyp1_img_dszq_8, "bilibili_BV1qy4y1x798"),
                    Triple("拼多多开店教程", R.mipmap.yyp1_img_dszq_9, "bilibili_BV13W411S7ai"),
                    Triple("180步让全新Shopify从0到暴富", R.mipmap.yyp1_img_dszq_10, "bilibili_BV1Db411x7CJ")
                )
            }
            "新媒专区" -> {
                listOf(
                    Triple("【新媒体运营】如何运营公众号？年轻人的第一堂新媒体课", R.mipmap.yyp1_img_xmzq_1, "bilibili_BV1AE41187Dk"),
                    Triple("短视频运营教程，从零带你短视频入门到变现", R.mipmap.yyp1_img_xmzq_2, "bilibili_BV1XE411j7y6"),
                    Triple("零基础转行入职新媒体运营", R.mipmap.yyp1_img_xmzq_3, "bilibili_BV1Gt411a7qi"),
                    Triple("新媒体运营体系课", R.mipmap.yyp1_img_xmzq_4, "bilibili_BV1bW411r7FJ"),
                    Triple("自媒体运营课程，包含所有运营技巧", R.mipmap.yyp1_img_xmzq_5, "bilibili_BV1Ca41167GC"),
                    Triple("玩转头条号", R.mipmap.yyp1_img_xmzq_6, "bilibili_BV1EQ4y197w2"),
                    Triple("小红书运营教程", R.mipmap.yyp1_img_xmzq_7, "bilibili_BV1wT4y1w7a9")
                )
            }
            else -> {//产品专区
                listOf(
                    Triple("产品经理实战项目系列教程", R.mipmap.yyp1_img_cpzq_1, "bilibili_BV1Hp4y1r7YY"),
                    Triple("产品经理入门到精通", R.mipmap.yyp1_img_cpzq_2, "bilibili_BV1hE411G7mU"),
                    Triple("腾讯产品经理教你做产品", R.mipmap.yyp1_img_cpzq_3, "bilibili_BV1s4411e7MF"),
                    Triple("全套60集产品经理思维爆款课程", R.mipmap.yyp1_img_cpzq_4, "bilibili_BV1a54y1b7on"),
                    Triple("产品运营项目实训", R.mipmap.yyp1_img_cpzq_5, "bilibili_BV1e441117Tk"),
                    Triple("跟林老师学产品运营", R.mipmap.yyp1_img_cpzq_6, "bilibili_BV1k441177ry"),
                    Triple("从0到1带你精通产品运营", R.mipmap.yyp1_img_cpzq_7, "bilibili_BV1CE411C7ya"),
                    Triple("产品运营（强烈推荐)", R.mipmap.yyp1_img_cpzq_8, "bilibili_BV1o7411h7xp")
                )
            }
        }

        // Replaces the adapter's contents with the chosen list, which fills the RecyclerView
        // attached above.
        adapter.setNewData(list)
    }

    companion object {

        /**
         * @param type 用户专区 电商专区 新媒专区 产品专区
         */
        fun start(context: Context?, type: String) {
            // With a null context the safe call skips everything and no screen opens; otherwise
            // the category string is stored under the "type" key that initView reads.
            context?.goActivity<ZhuanQu0321Activity> {
                putExtra("type", type)
            }
        }
    }
}
