/*
 * Robolectric tests for MainActivity's first three pages and the area screen they open: each test
 * selects a page, checks its tabs, images and list counts against the fixed content, taps rows
 * through tap(), and checks the intent each tap starts. Article taps go to WebViewActivity with
 * title and url extras, course and area-item taps go to PidVideo3Activity, and the four area
 * images go to ZhuanQu0321Activity with a type extra.
 */
package com.example.module_zixun

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dalroto.module_video3.ui.PidVideo3Activity
import com.example.module_zixun.databinding.Item0321HomeGanHuoBinding
import com.example.module_zixun.databinding.Item0321KeTangBinding
import com.example.module_zixun.databinding.Item0321WenZhangBinding
import com.lansadex.baseproject.MainActivity
import com.lansadex.lib_base.WebViewActivity
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ZiXunTest {
    /**
     * One second of looper time lets pagers, the banner and lists lay out and attach their
     * fragments.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * A new MainActivity per call; the page fragment is found by its tag f$tab, and a missing one
     * fails the !!.
     */
    private fun main(tab: Int): Pair<MainActivity, Fragment> {
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        a.binding.viewPager.currentItem = tab
        idle()
        return a to a.supportFragmentManager.findFragmentByTag("f$tab")!!
    }

    /**
     * The resource id the image was set from, compared with R.mipmap ids without reading pixels.
     */
    private fun img(v: ImageView) = shadowOf(v.drawable).createdFromResId

    /**
     * Removes the latest start from a's queue, giving null if nothing was started.
     */
    private fun next(a: Activity) = shadowOf(a).nextStartedActivity

    /** Scrolls to row i, returns its binding and taps it. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> RecyclerView.tap(i: Int): T {
        // Scrolling first makes a holder exist for row i; the cast fails if the adapter uses
        // another holder type.
        scrollToPosition(i)
        idle()
        val h = findViewHolderForAdapterPosition(i) as BaseBindingHolder<*>
        h.itemView.performClick()
        // The cast to T is unchecked, so a wrong T fails only when the caller reads a field.
        return h.binding as T
    }

    /**
     * Inner pager pages are tagged f0 and f1 in the fragment's child manager.
     */
    private fun page(f: Fragment, i: Int) = f.childFragmentManager.findFragmentByTag("f$i")!!.view!!
        .findViewById<RecyclerView>(R.id.rv)

    private fun assertWeb(i: Intent, title: String, url: String) {
        assertEquals(WebViewActivity::class.java.name, i.component!!.className)
        assertEquals(title, i.getStringExtra("title"))
        assertEquals(url, i.getStringExtra("url"))
    }

    private fun area(a: MainActivity, f: HomeGanHuo0321Fragment) = with(f.binding) {
        // Clicks the four area images in this order and collects the intent each starts.
        listOf(ivDszq, ivXmzq, ivYhzq, ivCpzq).map { it.performClick(); next(a) }
    }

    @Test
    fun ganHuoBannerAreasAndArticles() {
        val (a, f) = main(0)
        val b = (f as HomeGanHuo0321Fragment).binding
        // realCount counts the banner's own pages, four here.
        assertEquals(4, b.banner.realCount)
        b.banner.setCurrentItem(3) // looping pager: item 3 is the third page
        val dots = listOf(b.ivPageControl0, b.ivPageControl1, b.ivPageControl2, b.ivPageControl3)
        val (s, n) = R.mipmap.yyp1_fyq_sel to R.mipmap.yyp1_fyq_nor
        // Only the dot for the shown page carries the selected image.
        assertEquals(listOf(n, n, s, n), dots.map(::img))

        val types = area(a, f).map {
            assertEquals(ZhuanQu0321Activity::class.java.name, it.component!!.className)
            it.getStringExtra("type")
        }
        assertEquals(listOf("电商专区", "新媒专区", "用户专区", "产品专区"), types)

        assertEquals(4, b.rv.adapter!!.itemCount)
        // Row 3 is the fourth and last article.
        val row = b.rv.tap<Item0321HomeGanHuoBinding>(3)
        assertEquals("运营小白如何能写好一篇软文？", row.tvTitle.text)
        assertEquals("2811", row.tvStar.text)
        assertEquals("3453人已观看", row.tvRead.text)
        assertEquals(R.mipmap.yyp1_img_yygh_1, img(row.iv))
        assertWeb(next(a), "运营小白如何能写好一篇软文？", "https://mp.weixin.qq.com/s/1nJRmG1xpPjY-h8Rbjm8Yg")
    }

    @Test
    fun zhuanQuTitleGridAndVideo() {
        val (a, f) = main(0)
        val shown = area(a, f as HomeGanHuo0321Fragment).map {
            // Each area screen is built from an intent captured above, so its type extra decides
            // its title and list.
            val z = Robolectric.buildActivity(ZhuanQu0321Activity::class.java, it).setup().get()
            idle()
            (z.binding.titleBar.getChildAt(1) as TextView).text.toString() to z.binding.rv.adapter!!.itemCount
        }
        assertEquals(listOf("电商专区" to 10, "新媒专区" to 7, "用户专区" to 9, "产品专区" to 8), shown)

        // A type outside the four still opens a list of 8 items.
        ZhuanQu0321Activity.start(a, "其他")
        val z = Robolectric.buildActivity(ZhuanQu0321Activity::class.java, next(a)).setup().get()
        assertEquals(8, z.binding.rv.adapter!!.itemCount)
        // tap<Any> because only the click matters here.
        z.binding.rv.tap<Any>(1)
        assertEquals(PidVideo3Activity::class.java.name, next(z).component!!.className)
    }

    @Test
    fun keTangTabsHeaderAndCourses() {
        val (a, f) = main(1)
        val b = (f as HomeKeTang0321Fragment).binding
        assertEquals(listOf("电商", "新媒体"), (0..1).map { b.tab.getTabAt(it)!!.text.toString() })
        assertEquals(R.mipmap.yyp1_bg_ds, img(b.ivBanner))
        assertEquals(4, page(f, 0).adapter!!.itemCount)
        val row = page(f, 0).tap<Item0321KeTangBinding>(0)
        assertEquals("22天学会电商运营", row.tvTitle.text)
        assertEquals("24-12-26", row.tvStar.text)
        assertEquals("3622人学过", row.tvRead.text)
        assertEquals(PidVideo3Activity::class.java.name, next(a).component!!.className)

        // Selecting the second tab swaps the banner and shows the second page.
        b.tab.getTabAt(1)!!.select()
        idle()
        assertEquals(R.mipmap.yyp1_bg_xmt, img(b.ivBanner))
        val row2 = page(f, 1).tap<Item0321KeTangBinding>(3)
        assertEquals("从自媒体入门到精通", row2.tvTitle.text)
        assertEquals(PidVideo3Activity::class.java.name, next(a).component!!.className)
    }

    @Test
    fun wenZhangTabsAndArticles() {
        val (a, f) = main(2)
        val b = (f as HomeWenZhang0321Fragment).binding
        assertEquals(listOf("电商", "新媒体"), (0..1).map { b.tab.getTabAt(it)!!.text.toString() })
        assertEquals(8, page(f, 0).adapter!!.itemCount)
        // Index 7 is the last of the 8 articles.
        val row = page(f, 0).tap<Item0321WenZhangBinding>(7)
        assertEquals("电商运营必须掌握的五个公式", row.tvTitle.text)
        assertEquals("20-11-21", row.tvStar.text)
        assertEquals("2746人学过", row.tvRead.text)
        assertEquals(R.mipmap.yyp1_img_wz_1, img(row.iv))
        assertWeb(next(a), "电商运营必须掌握的五个公式", "https://mp.weixin.qq.com/s/Al2cbgI1Iet_os7dG4dKMQ")

        b.tab.getTabAt(1)!!.select()
        idle()
        assertEquals(7, page(f, 1).adapter!!.itemCount)
        page(f, 1).tap<Any>(0)
        assertWeb(next(a), "运营0基础写好软文：用故事引爆用户情绪！", "https://mp.weixin.qq.com/s/NFftuDNirNBOXwKOIv4ong")
    }
}
