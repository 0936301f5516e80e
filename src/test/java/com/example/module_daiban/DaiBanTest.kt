/*
 * Robolectric tests for the to-do tab, page 3 of MainActivity's pager, whose inner pager holds a
 * record list (page 0) and a reminder list (page 1). The helpers follow one flow: page() opens a
 * list, add() or a row tap starts an editor, next() builds that editor from the intent main
 * started, save() taps its title bar, and until() polls the list until it shows the expected rows.
 * Reminder saves go through the calendar provider, so the tests grant access with cal() and read
 * the insert, update and delete statements recorded by the shadow ContentResolver.
 */
package com.example.module_daiban

import android.Manifest.permission.READ_CALENDAR
import android.Manifest.permission.WRITE_CALENDAR
import android.app.Activity
import android.content.ContentUris
import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.net.Uri
import android.os.Looper
import android.provider.CalendarContract.Calendars
import android.provider.CalendarContract.Events
import android.provider.CalendarContract.Reminders
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.baseproject.MainActivity
import com.lansadex.lib_base.utils.*
import com.lansadex.lib_base.widget.TitleBar2
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboCursor
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.TimeZone
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class DaiBanTest {
    /**
     * JUnit makes a new test instance per test, so each test gets its own MainActivity, built and
     * taken to the resumed state on first use.
     */
    private val main by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    /**
     * Looked up on each access rather than held; the tag f3 matches pager position 3, which page()
     * selects before this is read.
     */
    private val home get() = main.supportFragmentManager.findFragmentByTag("f3") as HomeDaiBan0321Fragment
    /**
     * The tests read every calendar insert, update and delete from this shadow, including those
     * made by the editor activities.
     */
    private val cr get() = shadowOf(main.contentResolver)
    /**
     * What rows() gives for a list with no data: a single row whose only text is the placeholder.
     */
    private val empty = listOf(listOf("暂无数据"))

    /**
     * Moves the paused main looper's clock ahead by ms, 200 by default, running each task posted
     * within that window.
     */
    private fun idle(ms: Long = 200) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * Waits for work done off the main thread: c is tried up to 100 times, each miss costing 20 ms
     * of real sleep and 200 ms of looper time, about 2 s of real time in all; the final assert
     * fails the test if c never held.
     */
    private fun until(c: () -> Boolean) {
        repeat(100) { if (c()) return; Thread.sleep(20); idle() }
        assertTrue(c())
    }
    /**
     * Depth-first list of the text of each TextView under v, EditTexts included, in child order;
     * other leaf views add nothing.
     */
    private fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())
    /**
     * Only rows laid out as children are read, so this gives the visible rows, not the adapter's
     * whole count.
     */
    private fun rows(rv: RecyclerView) = (0 until rv.childCount).map { texts(rv.getChildAt(it)) }
    private fun page(i: Int): RecyclerView {
        // The outer pager must reach the to-do page first so home exists; each idle(1000) lets a
        // pager create and attach its page fragment.
        main.binding.viewPager.currentItem = 3; idle(1000)
        home.binding.viewPager.currentItem = i; idle(1000)
        return home.childFragmentManager.findFragmentByTag("f$i")!!.requireView().findViewById(R.id.rv)
    }
    private inline fun <reified A : Activity> next(turn: Boolean = false): A {
        // Takes the latest start from main's queue, so each started activity is handled once; null
        // here means nothing was started.
        val i = shadowOf(main).nextStartedActivity
        assertEquals(A::class.java.name, i.component!!.className)
        // Building from the recorded intent carries its extras over; with turn the activity is
        // recreated, standing for a rotation, and the new instance is returned.
        return Robolectric.buildActivity(A::class.java, i).setup().apply { if (turn) recreate() }.get()
    }
    /**
     * The add button is looked up in the list's parent view, so it must sit beside the list in the
     * same layout.
     */
    private fun add(rv: RecyclerView) = (rv.parent as View).findViewById<View>(R.id.iv_add).performClick()
    /**
     * Child 2 of the title bar is the save action; the idle runs what the click posts.
     */
    private fun save(t: TitleBar2) { t.getChildAt(2).performClick(); idle() }
    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * A long press must open a confirm dialog with the delete message and both buttons before
     * button is pressed; the tests use BUTTON_POSITIVE to delete and BUTTON_NEGATIVE to keep.
     */
    private fun ask(row: View, button: Int) {
        row.performLongClick(); idle()
        val d = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(texts(d.window!!.decorView).containsAll(listOf("删除后不可恢复\n是否确认删除？", "删除", "取消")))
        d.getButton(button).performClick(); idle()
    }
    /**
     * ContentValues of each insert into exactly u, in insert order.
     */
    private fun inserts(u: Uri) = cr.insertStatements.filter { it.uri == u }.map { it.contentValues }
    private fun cal(a: Activity) {
        // Without both grants the editor asks for permissions instead of saving, as
        // withoutPermissionsAsksAndSavesNothing checks.
        shadowOf(a.application).grantPermissions(READ_CALENDAR, WRITE_CALENDAR)
        // Any Calendars query answers one row holding 9, so saved events carry calendar id 9.
        shadowOf(a.contentResolver).setCursor(Calendars.CONTENT_URI, RoboCursor().apply { setResults(arrayOf(arrayOf(9L))) })
    }
    private fun openNew(rv: RecyclerView): ShiXiang0321Activity { add(rv); return next<ShiXiang0321Activity>().also { cal(it) } }
    private fun addRecord(rv: RecyclerView) {
        add(rv)
        val e = next<JiLuEdit0321Activity>()
        e.binding.etvTitle.setText("标题"); e.binding.etvContent.setText("内容"); save(e.binding.titleBar)
        until { rows(rv).map { it[0] } == listOf("标题") }
    }
    private fun addReminder(rv: RecyclerView): Long {
        val e = openNew(rv)
        e.binding.etvContent.setText("开会"); save(e.binding.titleBar)
        until { rows(rv).map { it.last() } == listOf("开会") }
        // The reminder insert names its event; later tests match updates and deletes against this
        // id. single() fails if more than one reminder was inserted.
        return inserts(Reminders.CONTENT_URI).single().getAsLong(Reminders.EVENT_ID)
    }

    @Test
    fun tabShowsTitleAndTwoPages() {
        page(0)
        assertEquals("待办", home.binding.tvTitle.text.toString())
        val t = home.binding.tab
        assertEquals(listOf("今日记录", "今日事项"), (0 until t.tabCount).map { t.getTabAt(it)!!.text })
        assertTrue(home.childFragmentManager.findFragmentByTag("f0") is HomeDaiBanPagerJiLu0321Fragment)
    }

    @Test
    fun addRecordSavesAndLists() {
        val rv = page(0)
        // The test expects to start with no saved records, so the list shows only the placeholder.
        until { rows(rv) == empty }
        add(rv)
        val e = next<JiLuEdit0321Activity>()
        // Joining both fields checks in one assertion that a new record starts with empty title
        // and content.
        assertEquals("", "${e.binding.etvTitle.text}${e.binding.etvContent.text}")
        e.binding.etvTitle.setText("标题"); e.binding.etvContent.setText("内容"); save(e.binding.titleBar)
        assertEquals("保存成功", toast()); assertTrue(e.isFinishing)
        // The row's third text is the save day in yyyy-MM-dd.
        val day = DateTimeUtils.toDateTime(System.currentTimeMillis(), "yyyy-MM-dd")
        until { rows(rv) == listOf(listOf("标题", "内容", day)) }
    }

    @Test
    fun tapRecordEditsTheSameRecordAfterTurning() {
        val rv = page(0); addRecord(rv)
        rv.getChildAt(0).performClick()
        // turn recreates the editor, so the record it edits must survive recreation.
        val e = next<JiLuEdit0321Activity>(turn = true)
        assertEquals("标题内容", "${e.binding.etvTitle.text}${e.binding.etvContent.text}")
        e.binding.etvTitle.setText("新标题"); save(e.binding.titleBar)
        // A single item after the edit shows the save updated the record instead of adding one;
        // the content is kept.
        until { rows(rv).map { it.take(2) } == listOf(listOf("新标题", "内容")) && rv.adapter!!.itemCount == 1 }
    }

    @Test
    fun longPressRecordAsksThenDeletes() {
        val rv = page(0); addRecord(rv)
        // After the cancel button, the sleep and idle give a delete time to land before the row is
        // checked to still be there.
        ask(rv.getChildAt(0), BUTTON_NEGATIVE); Thread.sleep(200); idle()
        assertEquals(listOf("标题"), rows(rv).map { it[0] })
        ask(rv.getChildAt(0), BUTTON_POSITIVE)
        until { rows(rv) == empty }
    }

    @Test
    fun addReminderWritesCalendarThenRow() {
        val rv = page(1)
        until { rows(rv) == empty }
        val e = openNew(rv); val b = e.binding
        val now = System.currentTimeMillis()
        // Both times default to now; the minute-only format drops seconds, so the check allows two
        // minutes.
        listOf(b.tvStart, b.tvEnd).forEach { assertTrue(abs(DateTimeUtils.toTimestamp(it.getRightString(), "yyyy-MM-dd HH:mm") - now) < 120_000) }
        assertEquals(listOf("不重复", "准时"), listOf(b.tvRepeat.getRightString(), b.tvAdvance.getRightString()))
        b.tvStart.setRightString("2030-02-03 04:05"); b.tvEnd.setRightString("2030-03-04 05:06")
        b.etvContent.setText("开会"); save(b.titleBar)
        val ev = inserts(Events.CONTENT_URI).single()
        // Title is fixed, description is the content, calendar id comes from cal(), times are
        // millis, the rule is null for no repeat, and the zone is the device default.
        assertEquals(listOf("提醒", "开会", "9", DateTimeUtils.toTimestamp("2030-02-03 04:05", "yyyy-MM-dd HH:mm").toString(),
            DateTimeUtils.toTimestamp("2030-03-04 05:06", "yyyy-MM-dd HH:mm").toString(), null, TimeZone.getDefault().id),
            listOf(Events.TITLE, Events.DESCRIPTION, Events.CALENDAR_ID, Events.DTSTART, Events.DTEND, Events.RRULE, Events.EVENT_TIMEZONE).map { ev.getAsString(it) })
        // The default advance choice stores 0 minutes.
        assertEquals(0, inserts(Reminders.CONTENT_URI).single().getAsInteger(Reminders.MINUTES))
        assertEquals("保存成功", toast()); assertTrue(e.isFinishing)
        // Each row shows start day, start year/month, end day, end year/month, then the content:
        // 2030-02-03 04:05 gives 03 and 2030/02.
        until { rows(rv) == listOf(listOf("03", "2030/02", "04", "2030/03", "开会")) }
    }

    @Test
    fun timeRowsOpenThePicker() {
        val e = openNew(page(1)); val b = e.binding
        b.tvStart.setRightString("2024-02-10 08:30")
        // The picker opens inside the editor's own window, so its wheels are found through the
        // decor view.
        b.tvStart.performClick(); idle(1000)
        fun w(id: Int) = e.window.decorView.findViewById<NumberPicker>(id)
        val ids = listOf(R.id.wheel_year, R.id.wheel_month, R.id.wheel_day, R.id.wheel_hour, R.id.wheel_minute)
        // Months are shown from 1, so February is 2.
        assertEquals(listOf(2024, 2, 10, 8, 30), ids.map { w(it).value })
        ids.zip(listOf(2025, 3, 5, 9, 7)).forEach { (id, v) -> w(id).value = v }
        e.findViewById<View>(R.id.tv_ok).performClick(); idle(1000)
        // OK writes the wheels back zero-padded: 3, 5, 9 and 7 give 03-05 09:07.
        assertEquals("2025-03-05 09:07", b.tvStart.getRightString())
        val end = b.tvEnd.getRightString()
        b.tvEnd.performClick(); idle(1000)
        w(R.id.wheel_year).value = 2031
        // Cancel leaves the end time as it was and removes the picker, so tv_ok is gone.
        e.findViewById<View>(R.id.tv_cancel).performClick(); idle(1000)
        assertEquals(end, b.tvEnd.getRightString())
        assertNull(e.findViewById(R.id.tv_ok))
    }

    @Test
    fun repeatAndAdvanceMenusSetTheEvent() {
        val e = openNew(page(1)); val b = e.binding
        // Opens the row's list dialog, clicks item i and returns every item label; index 0 is the
        // cancel entry.
        fun pick(row: View, i: Int): List<String> {
            row.performClick(); idle()
            val l = (ShadowDialog.getLatestDialog() as AlertDialog).listView
            val items = (0 until l.adapter.count).map { l.adapter.getItem(it).toString() }
            l.performItemClick(l.adapter.getView(i, null, l), i, i.toLong()); idle()
            return items
        }
        assertEquals(listOf("取消", "不重复", "每天", "每周", "每月", "每年"), pick(b.tvRepeat, 3))
        // Picking the cancel entry keeps the earlier choice.
        pick(b.tvRepeat, 0)
        assertEquals("每周", b.tvRepeat.getRightString())
        // Only the first four advance choices are checked.
        assertEquals(listOf("取消", "准时", "5分钟前", "15分钟前"), pick(b.tvAdvance, 3).take(4))
        pick(b.tvAdvance, 0)
        assertEquals("15分钟前", b.tvAdvance.getRightString())
        b.etvContent.setText("x"); save(b.titleBar)
        // The weekly choice becomes this rule and the 15-minute choice the reminder minutes.
        assertEquals("FREQ=WEEKLY", inserts(Events.CONTENT_URI).single().getAsString(Events.RRULE))
        assertEquals(15, inserts(Reminders.CONTENT_URI).single().getAsInteger(Reminders.MINUTES))
    }

    @Test
    fun saveChecksTimesThenContent() {
        val e = openNew(page(1)); val b = e.binding
        b.tvStart.setRightString("2030-01-02 00:00"); b.tvEnd.setRightString("2030-01-01 00:00"); b.etvContent.setText("x")
        save(b.titleBar)
        // Start after end is reported first, even though content is set.
        assertEquals("开始时间不应大于结束时间", toast())
        // Equal start and end pass the time check; empty content is refused next.
        b.tvEnd.setRightString("2030-01-02 00:00"); b.etvContent.setText("")
        save(b.titleBar)
        assertEquals("请输入提醒内容", toast())
        // Neither refusal writes anything or closes the editor.
        assertTrue(cr.insertStatements.isEmpty()); assertFalse(e.isFinishing)
    }

    @Test
    fun withoutPermissionsAsksAndSavesNothing() {
        val rv = page(1); add(rv)
        // No cal() here, so the editor has no calendar permissions.
        val e = next<ShiXiang0321Activity>()
        e.binding.etvContent.setText("x"); save(e.binding.titleBar)
        assertEquals(listOf(READ_CALENDAR, WRITE_CALENDAR), shadowOf(e).lastRequestedPermission.requestedPermissions.toList())
        assertTrue(cr.insertStatements.isEmpty()); assertFalse(e.isFinishing)
        // Gives a stray row time to appear before the list is checked to stay empty.
        Thread.sleep(200); idle()
        assertEquals(empty, rows(rv))
    }

    @Test
    fun tapReminderUpdatesItsEventAndRowAfterTurning() {
        val rv = page(1); val id = addReminder(rv)
        rv.getChildAt(0).performClick()
        val e = next<ShiXiang0321Activity>(turn = true).also { cal(it) }
        assertEquals("开会", e.binding.etvContent.text.toString())
        e.binding.etvContent.setText("改期"); save(e.binding.titleBar)
        val u = cr.updateStatements
        // An edit updates the event by its id uri first, then the reminders, selected by the event
        // id.
        assertEquals(listOf(ContentUris.withAppendedId(Events.CONTENT_URI, id), Reminders.CONTENT_URI), u.map { it.uri })
        assertEquals("改期", u[0].contentValues.getAsString(Events.DESCRIPTION))
        assertEquals(listOf("$id"), u[1].selectionArgs.toList())
        // Still one event insert: editing adds no event.
        assertEquals(1, inserts(Events.CONTENT_URI).size)
        until { rows(rv).map { it.last() } == listOf("改期") }
    }

    @Test
    fun longPressReminderDeletesEventAndRow() {
        val rv = page(1); val id = addReminder(rv)
        ask(rv.getChildAt(0), BUTTON_POSITIVE)
        // Deleting the row deletes its event by id, and nothing else.
        assertEquals(listOf(ContentUris.withAppendedId(Events.CONTENT_URI, id)), cr.deleteStatements.map { it.uri })
        until { rows(rv) == empty }
    }

    @Test
    fun calendarRulePerRepeatTypeAndMinutes() {
        val types = CalendarRepeatType.entries
        assertEquals(listOf("不重复", "每天", "每周", "每月", "每年"), types.map { it.mapText() })
        types.forEachIndexed { i, t ->
            assertEquals(t, t.mapText().mapTextToCalendarRepeatType()); assertEquals(t, t.name.toCalendarRepeatType())
            // Grants access again and gives each call a fresh calendar cursor.
            cal(main)
            // Start 0 and end one hour later; reminder minutes are 5 times the index, so 0 through
            // 20.
            CalendarUtils.addEventToCalendar(main, "提醒", "c", 0, 3_600_000, i * 5, t, null) {}
        }
        val ev = inserts(Events.CONTENT_URI)
        assertEquals(listOf(null, "FREQ=DAILY", "FREQ=WEEKLY", "FREQ=MONTHLY", "FREQ=YEARLY"), ev.map { it.getAsString(Events.RRULE) })
        // Only the non-repeating event stores an end time; repeating ones get null.
        assertEquals(listOf(3_600_000L, null, null, null, null), ev.map { it.getAsLong(Events.DTEND) })
        assertEquals(listOf(0, 5, 10, 15, 20), inserts(Reminders.CONTENT_URI).map { it.getAsInteger(Reminders.MINUTES) })
    }
}
