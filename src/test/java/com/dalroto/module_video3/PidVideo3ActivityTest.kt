/*
 * Robolectric tests for the video player screen. Each test starts the screen the way a caller
 * would, through a start call or an intent from the main activity, and then builds a real activity
 * from the started intent. A local HTTP server from startVideoApi answers the screen's requests,
 * and its address is passed through the video.api system property. Every ShadowMediaPlayer created
 * is recorded, so a test can wait until the newest one plays a given URL. Because requests and
 * playback finish asynchronously, waits poll a condition while advancing the main looper. The
 * tests check titles, list rows, the highlight color, orientation, the history database, log
 * output and failure toasts.
 */
package com.dalroto.module_video3

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalroto.module_video3.databinding.Video3ItemDetailBinding
import com.dalroto.module_video3.model.db.VideoDatabase
import com.dalroto.module_video3.model.entity.VideoEntity
import com.dalroto.module_video3.ui.PidVideo3Activity
import com.dalroto.module_video3.ui.PidVideoPlayMangerStyle
import com.dalroto.module_video3.ui.PidVideoVidStyle
import com.dalroto.module_video3.ui.detail.BaseVideoDetailJustAdFragment
import com.dalroto.videoapi.startVideoApi
import com.lansadex.baseproject.MainActivity
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/**
 * Prefix of the expected play URLs. In playsGivenEntityAndList, the entity URL video/x.mp4 is
 * expected to play as this prefix plus x.mp4.
 */
private const val MEDIA = "http://media.example/video/"

@RunWith(RobolectricTestRunner::class)
class PidVideo3ActivityTest {
    private lateinit var server: HttpServer
    private lateinit var main: MainActivity
    private val players = mutableListOf<ShadowMediaPlayer>()

    @Before
    fun setUp() {
        // The port the server actually bound is read back from its address on the next line, so
        // the screen's requests reach it.
        server = startVideoApi(0)
        System.setProperty("video.api", "http://127.0.0.1:${server.address.port}")
        // Every media source reports a 1000 ms duration and no preparation delay, so any URL can
        // be prepared and started.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // Each new player shadow is appended, so the last entry is always the newest player.
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        // setup takes the main activity through create, start and resume so it can start the
        // screen under test.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * A stop delay of 0 closes the server at once, before the next test starts its own server.
     */
    @After
    fun tearDown() = server.stop(0)

    /**
     * By default this takes the intent the main activity started last, which removes it from the
     * shadow's queue, and builds and resumes the screen from it.
     */
    private fun next(intent: Intent = shadowOf(main).nextStartedActivity) =
        Robolectric.buildActivity(PidVideo3Activity::class.java, intent).setup().get()

    /**
     * Polls cond for up to five seconds. Each round sleeps 10 ms of real time so background
     * threads can progress, then runs main looper tasks due within 20 ms. Once time is up it fails
     * with "timed out".
     */
    private fun until(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    private fun playing(url: String) = until {
        // Only the newest player is checked, so a URL counts as playing only when the most
        // recently created player has it as its source and is started.
        players.lastOrNull()?.let { it.dataSource == DataSource.toDataSource(url) && it.state == ShadowMediaPlayer.State.STARTED } == true
    }

    private fun detail(a: PidVideo3Activity) =
        a.supportFragmentManager.findFragmentById(a.binding.fragmentContainer.id)

    private fun row(a: PidVideo3Activity, i: Int): Video3ItemDetailBinding {
        var holder: RecyclerView.ViewHolder? = null
        // Waits until the detail fragment's root is a RecyclerView that has a holder laid out at
        // position i.
        until { holder = (detail(a)?.view as? RecyclerView)?.findViewHolderForAdapterPosition(i); holder != null }
        // The rows come from the base binding adapter, so the row binding is read from the
        // holder's binding field.
        return (holder as BaseBindingHolder<*>).binding as Video3ItemDetailBinding
    }

    @Test
    fun playsCourseByKeyAndChangesIndex() {
        // Starting with a pid string is expected to play its first part.
        PidVideo3Activity.start(main, "bilibili_BV14A411K79A")
        val a = next()
        playing(MEDIA + "BV14A411K79A_1.mp4")
        assertEquals("电商运营 第一课 认识电商", a.binding.video.titleTextView.text.toString())
        until { a.binding.video.coverView.drawable != null }
        // Row labels count from one, so position 1 is expected to show the second label.
        assertEquals("第2集", row(a, 1).tvIndex.text.toString())
        // The playing row is marked by red title text, and row 0 plays first.
        assertEquals(Color.RED, row(a, 0).tvTitle.currentTextColor)
        // Tapping row 2 switches to the third part, whose URL is absolute and is played as given
        // rather than under MEDIA.
        row(a, 2).root.performClick()
        playing("https://cdn.video.example/BV14A411K79A_3.mp4")
        // The highlight moves asynchronously, so it is polled instead of asserted directly.
        until { row(a, 2).tvTitle.currentTextColor == Color.RED }
        // With several parts the screen is held in portrait, while singleVideoShowsAdOnlyAndTurns
        // expects sensor rotation for a single part.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, a.requestedOrientation)
    }

    @Test
    fun singleVideoShowsAdOnlyAndTurns() {
        PidVideo3Activity.start(main, "bilibili_BV1Ut411p7hn")
        val a = next()
        playing(MEDIA + "BV1Ut411p7hn_1.mp4")
        // A pid with only one part is expected to get the ad-only detail fragment instead of a
        // list.
        until { detail(a) is BaseVideoDetailJustAdFragment }
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR, a.requestedOrientation)
    }

    @Test
    fun playsGivenEntityAndList() {
        // The relative url is expected to play under MEDIA, so video/x.mp4 becomes MEDIA plus
        // x.mp4.
        val e = VideoEntity("BV1Zb411T7uM_2", "given", null, "video/x.mp4", "")
        PidVideo3Activity.start(main, e)
        assertEquals("given", next().binding.video.titleTextView.text.toString())
        playing(MEDIA + "x.mp4")
        // In the list case, the first entity's absolute file URL plays as given, and row 1's iv
        // view is expected to be visible.
        PidVideo3Activity.start(main, listOf(e.copy(url = "file:///a.mp4"), e.copy(vid = "v2")))
        val a = next()
        playing("file:///a.mp4")
        assertEquals(View.VISIBLE, row(a, 1).iv.visibility)
        // With requestVid, the expected file is named after the entity's first argument rather
        // than its url.
        PidVideo3Activity.start(main, listOf(e), vidStyle = PidVideoVidStyle.requestVid)
        next()
        playing(MEDIA + "BV1Zb411T7uM_2.mp4")
    }

    @Test
    fun routedStartReadsExtrasAndRejectsEmptyPid() {
        // This start only queues an intent on main that is never built. The screen under test
        // comes from the routed intent, so everything it shows must come from the extras.
        PidVideo3Activity.start(main, VideoEntity("v", "stale", null, "video/x.mp4", ""))
        // The routed extras give the pid, part index 1, one random pick from two pids and the
        // three styles as name strings.
        val a = next(Intent(main, PidVideo3Activity::class.java).putExtra("isRoute", true)
            .putExtra("pid", "bilibili_BV14A411K79A").putExtra("index", 1).putExtra("randomCount", 1)
            .putStringArrayListExtra("random", arrayListOf("bilibili_BV1Zb411T7uM", "bilibili_BV1Ut411p7hn"))
            .putExtra("viewStyle", "indexAndRandom").putExtra("pidStyle", "getVideos").putExtra("vidStyle", "merge"))
        // Index 1 counts from zero, so the second part plays.
        playing(MEDIA + "BV14A411K79A_2.mp4")
        // Positions 0 to 2 hold the pid's parts, and position 3 holds the single random pid, whose
        // row shows the pid itself as its title.
        assertEquals("bilibili_BV1Zb411T7uM", row(a, 3).tvTitle.text.toString())
        assertEquals(4, (detail(a)!!.view as RecyclerView).adapter!!.itemCount)
        // Tapping the random row starts a new screen instead of switching in place. That screen is
        // built from a's started intent and is expected to play the random pid's first part.
        row(a, 3).root.performClick()
        Robolectric.buildActivity(PidVideo3Activity::class.java, shadowOf(a).nextStartedActivity).setup()
        playing(MEDIA + "BV1Zb411T7uM_1.mp4")

        // A routed intent without a pid is rejected: the screen shows a toast and finishes.
        val b = next(Intent(main, PidVideo3Activity::class.java).putExtra("isRoute", true))
        assertEquals("参数异常", ShadowToast.getTextOfLatestToast())
        assertTrue(b.isFinishing)
    }

    @Test
    fun historyKeepsOneRowPerVid() {
        // Plays part 1, then part 2, then part 1 again. The history is expected to keep one row
        // per vid, with the most recently played vid first.
        PidVideo3Activity.start(main, "bilibili_BV1Zb411T7uM")
        val a = next()
        playing(MEDIA + "BV1Zb411T7uM_1.mp4")
        row(a, 1).root.performClick()
        playing(MEDIA + "BV1Zb411T7uM_2.mp4")
        row(a, 0).root.performClick()
        playing(MEDIA + "BV1Zb411T7uM_1.mp4")
        until {
            // Each poll takes the first emission of the history flow, so the check sees the rows
            // stored at that moment.
            runBlocking { VideoDatabase.getInstance().dao().getDataFlow().first() }
                .map { it.vid } == listOf("BV1Zb411T7uM_1", "BV1Zb411T7uM_2")
        }
        // Also waits for a LoggerUtils debug line that names the second part.
        until { ShadowLog.getLogsForTag("LoggerUtils").any { "BV1Zb411T7uM_2" in it.msg } }
    }

    @Test
    fun playManagerFollowsPlayStyle() {
        // Choosing the ijk play style is expected to switch the global player factory to
        // IjkPlayerManager.
        PidVideo3Activity.start(main, "bilibili_BV1Ut411p7hn", playStyle = PidVideoPlayMangerStyle.ijk)
        next()
        assertTrue(PlayerFactory.getPlayManager() is IjkPlayerManager)
        playing(MEDIA + "BV1Ut411p7hn_1.mp4")
    }

    @Test
    fun failedRequestShowsToastAndKeepsScreen() {
        // Points the API at a port with no server, replacing the address set in setUp, so the
        // request fails.
        System.setProperty("video.api", "http://127.0.0.1:1")
        PidVideo3Activity.start(main, "bilibili_BV14A411K79A")
        val a = next()
        until { ShadowToast.getTextOfLatestToast() == "请求失败" }
        // After the failure the title stays empty and no media player is ever created.
        assertEquals("", a.binding.video.titleTextView.text.toString())
        assertTrue(players.isEmpty())
    }
}
