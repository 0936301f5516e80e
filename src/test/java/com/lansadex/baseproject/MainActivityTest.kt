/*
 * Two Robolectric checks of the app shell: the launcher intent opens MainActivity, which shows
 * five tabs and its first page fragment, and WebViewActivity.start packs a title and url that the
 * started WebViewActivity shows in its title bar and loads.
 */
package com.lansadex.baseproject

import android.os.Looper
import android.widget.TextView
import com.example.module_zixun.HomeGanHuo0321Fragment
import com.lansadex.lib_base.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun launcherStartsOnFiveTabsWithTheFirstPage() {
        val app = RuntimeEnvironment.getApplication()
        // Null, and so a failed !!, when the manifest declares no launcher activity for the
        // package.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = activity.binding.tab
        assertEquals(listOf("干货", "课堂", "文章", "待办", "设置"), (0 until tab.tabCount).map { tab.getTabAt(it)!!.text })
        assertTrue(activity.supportFragmentManager.findFragmentByTag("f0") is HomeGanHuo0321Fragment)
    }

    @Test
    fun webViewShowsTheTitleAndLoadsTheUrl() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        WebViewActivity.start(main, "标题", "https://example.com/a")
        val web = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals("标题", (web.binding.titleBar.getChildAt(1) as TextView).text)
        // The shadow WebView records the last loadUrl argument; no page is fetched.
        assertEquals("https://example.com/a", shadowOf(web.binding.webView).lastLoadedUrl)
    }
}
