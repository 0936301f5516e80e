/*
 * Robolectric tests for the settings tab of the main activity, reached by switching the view pager
 * to page 4. Rows are read as SuperTextView items inside the fragment's RecyclerView. Dialog text
 * is found by walking every shown view under the window's decor view and matching the text
 * exactly. The tests check the row labels and cache size, the clear-cache confirmation, the
 * privacy page intent, the feedback mail intent, the about text, and CacheDataManager's failure on
 * an unreadable folder.
 */
package com.example.module.setting2

import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.allen.library.SuperTextView
import com.example.module.setting2.ui.SettingFragment2
import com.lansadex.baseproject.MainActivity
import com.lansadex.lib_base.WebViewActivity
import com.lansadex.lib_base.utils.CacheDataManager
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingTest {
    private val ctl = Robolectric.buildActivity(MainActivity::class.java)
    /**
     * These are getters, so each read returns the current activity and the settings fragment at
     * that moment. f throws NoSuchElementException until the fragment has been added.
     */
    private val a get() = ctl.get()
    private val f get() = a.supportFragmentManager.fragments.first { it is SettingFragment2 } as SettingFragment2

    /**
     * Advances the main looper by two seconds, so posted work and dialog display run before the
     * next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    private fun start() {
        // The settings fragment is expected at page index 4.
        ctl.setup(); a.binding.viewPager.currentItem = 4; idle()
    }
    /**
     * Each list item's first child is its SuperTextView row.
     */
    private fun row(i: Int) = (f.binding.rv.getChildAt(i) as ViewGroup).getChildAt(0) as SuperTextView
    /**
     * Collects v and all of its descendants depth-first, each parent before its children.
     */
    private fun all(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
    /**
     * isShown requires the view and every ancestor to be visible and attached.
     */
    private fun shown() = all(a.window.decorView).filter { it.isShown }
    /**
     * Returns the first shown TextView whose text equals s exactly, or null. Buttons count here
     * because Button extends TextView.
     */
    private fun text(s: String) = shown().filterIsInstance<TextView>().firstOrNull { it.text.toString() == s }
    private fun click(s: String) { text(s)!!.performClick(); idle() }
    /**
     * Writes a 1536-byte file into the internal cache folder.
     */
    private fun cacheFile() = File(a.cacheDir, "c").apply { writeBytes(ByteArray(1536)) }

    @Test
    fun tabShowsTitleRowsAndSizeOnResume() {
        start()
        assertEquals("设置", f.binding.lTitle.text.toString())
        assertEquals(listOf("隐私政策", "意见反馈", "清理缓存", "关于我们"), (0..3).map { (row(it).getChildAt(1) as TextView).text.toString() })
        assertNotNull((row(0).getChildAt(3) as ImageView).drawable)
        cacheFile()
        // The file is written after the tab is first shown, so the expected new size depends on
        // the resume.
        ctl.pause().resume(); idle()
        // 1536 bytes divided once by 1024 give 1.5, which is shown with two decimals as 1.50KB.
        assertEquals("1.50KB", (row(2).getChildAt(2) as TextView).text.toString())
    }

    @Test
    fun clearCacheAsksThenEmptiesCache() {
        start()
        val file = cacheFile()
        row(2).performClick(); idle()
        assertNotNull(text("您确定要清除缓存吗?"))
        // Cancelling leaves the cache file in place.
        click("取消")
        assertTrue(file.exists())
        row(2).performClick(); idle()
        click("确定")
        assertFalse(file.exists())
        assertNotNull(text("清理完成"))
        // Zero bytes stay in the B unit with two decimals, giving 0.00B.
        assertEquals("0.00B", (row(2).getChildAt(2) as TextView).text.toString())
    }

    @Test
    fun privacyOpensWebPageFromAssets() {
        start()
        row(0).performClick(); idle()
        val i = shadowOf(a).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, i.component!!.className)
        assertEquals("隐私政策", i.getStringExtra("title"))
        // The page is loaded from the app's assets through the android_asset file URL.
        assertEquals("file:///android_asset/privacy.html", i.getStringExtra("url"))
        // Also checks that the asset exists and contains the page title.
        assertTrue(a.assets.open("privacy.html").reader().readText().contains("隐私政策"))
    }

    @Test
    fun feedbackNeedsTextThenSendsMail() {
        start()
        row(1).performClick(); idle()
        // An empty submit only shows a toast and starts no activity.
        click("提交")
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(a).nextStartedActivity)
        // Exactly one EditText, the feedback input, is expected on screen.
        shown().filterIsInstance<EditText>().single().setText("很好用")
        click("提交")
        val i = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, i.action)
        // A bare mailto: URI carries no recipient address.
        assertEquals("mailto:", i.dataString)
        assertEquals("意见反馈", i.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("很好用", i.getStringExtra(Intent.EXTRA_TEXT))
        // After sending, the submit button is no longer shown.
        assertNull(text("提交"))
    }

    @Test
    fun aboutShowsNameAndVersion() {
        start()
        row(3).performClick(); idle()
        val v = a.packageManager.getPackageInfo(a.packageName, 0).versionName
        val name = a.applicationInfo.loadLabel(a.packageManager)
        // The about text is the app label, a newline, then the version line.
        assertNotNull(text("$name\n版本 $v"))
    }

    @Test
    fun unreadableFolderFailsSize() {
        // listFiles returning null is how File reports a folder it cannot list, while isDirectory
        // still says it is a folder.
        val bad = object : File("/x") {
            override fun isDirectory() = true
            override fun listFiles(): Array<File>? = null
        }
        // Only the internal cache folder is replaced; the external one still comes from the
        // application.
        val ctx = object : ContextWrapper(RuntimeEnvironment.getApplication()) { override fun getCacheDir() = bad }
        // folderSize throws IOException on the null listing, and runCatching turns it into a
        // failed Result.
        assertTrue(CacheDataManager.getTotalCacheSize(ctx).isFailure)
    }
}
