/*
 * Writes reminder events into the system calendar through the calendar content provider.
 * addEventToCalendar checks both calendar permissions and builds the event and reminder values. It
 * then either updates an existing event and its reminders, or inserts a new event into the
 * calendar picked by calendarId and links a new reminder to it. calendarId uses the first calendar
 * the provider lists and otherwise creates a local calendar account, acting as a sync adapter.
 * deleteEventFromCalendar removes an event by its id.
 */
package com.lansadex.lib_base.utils

import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.provider.CalendarContract
import android.provider.CalendarContract.Calendars
import android.provider.CalendarContract.Events
import android.provider.CalendarContract.Reminders
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.util.TimeZone

/** Events in the system calendar (CalendarContract). */
object CalendarUtils {
    /**
     * Both permissions must be granted before any provider call is made.
     */
    private val permissions = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
    /**
     * Serves as the name, account name, display name and owner of the local calendar that is
     * created when none exists.
     */
    private const val LOCAL = "待办"

    /**
     * Adds the event (or updates existingEventId's) with an alert advanceMinute minutes before,
     * then calls back with its id. Without the calendar permissions it asks for them and does nothing.
     */
    fun addEventToCalendar(
        activity: Activity, title: String, content: String, start: Long, end: Long,
        advanceMinute: Int, repeatType: CalendarRepeatType, existingEventId: Long?, callback: (Long) -> Unit
    ) {
        if (permissions.any { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }) {
            // The request uses code 1 and the method returns at once, so the callback does not run
            // on this call and adding the event needs a later call.
            ActivityCompat.requestPermissions(activity, permissions, 1)
            return
        }
        val resolver = activity.contentResolver
        // The rule is FREQ= plus the upper-cased enum name, following the iCalendar frequency
        // names. For example, Weekly gives FREQ=WEEKLY, and None gives no rule.
        val rule = if (repeatType == CalendarRepeatType.None) null else "FREQ=" + repeatType.name.uppercase()
        val event = ContentValues().apply {
            put(Events.TITLE, title)
            put(Events.DESCRIPTION, content)
            put(Events.DTSTART, start)
            put(Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            put(Events.HAS_ALARM, 1)
            // The provider wants DTEND for a single event, DURATION for a repeating one.
            if (rule == null) {
                // DURATION and RRULE are cleared here so that, on update, an event that used to
                // repeat becomes a single event.
                put(Events.DTEND, end); putNull(Events.DURATION); putNull(Events.RRULE)
            } else {
                // The duration text is P, the whole seconds from start to end, then S. For
                // example, start 0 and end 5400000 ms give P5400S, and integer division drops any
                // leftover milliseconds. DTEND is cleared so that, on update, a single event can
                // become a repeating one.
                putNull(Events.DTEND); put(Events.DURATION, "P${(end - start) / 1000}S"); put(Events.RRULE, rule)
            }
        }
        val reminder = ContentValues().apply {
            put(Reminders.MINUTES, advanceMinute)
            put(Reminders.METHOD, Reminders.METHOD_ALERT)
        }
        val eventId = if (existingEventId != null) {
            // The update keeps the event's calendar, because CALENDAR_ID is only added on insert.
            // The reminder update changes every reminder of that event. Row counts are not
            // checked, so an id whose event no longer exists is still passed to the callback.
            resolver.update(ContentUris.withAppendedId(Events.CONTENT_URI, existingEventId), event, null, null)
            resolver.update(Reminders.CONTENT_URI, reminder, "${Reminders.EVENT_ID}=?", arrayOf("$existingEventId"))
            existingEventId
        } else {
            // The calendar is chosen only for new events and may create a local calendar as a side
            // effect.
            event.put(Events.CALENDAR_ID, calendarId(activity))
            // insert returns null when the provider rejects the row, and the !! then throws
            // NullPointerException. parseId reads the trailing number of the returned URI.
            val id = ContentUris.parseId(resolver.insert(Events.CONTENT_URI, event)!!)
            // The reminder can only be linked once the event has its id, so the two inserts must
            // stay in this order.
            reminder.put(Reminders.EVENT_ID, id)
            resolver.insert(Reminders.CONTENT_URI, reminder)
            id
        }
        // The callback runs synchronously on the caller's thread, after the provider calls have
        // returned.
        callback(eventId)
    }

    fun deleteEventFromCalendar(context: Context, eventId: Long) {
        // The number of deleted rows is ignored, so an unknown id simply deletes nothing.
        context.contentResolver.delete(ContentUris.withAppendedId(Events.CONTENT_URI, eventId), null, null)
    }

    /** The first calendar listed, or a new local one when there is none. */
    private fun calendarId(context: Context): Long {
        val resolver = context.contentResolver
        // Takes whichever calendar the provider lists first, with no sort order or account filter.
        // A null cursor or an empty result falls through to creating a calendar, and use closes
        // the cursor either way.
        resolver.query(Calendars.CONTENT_URI, arrayOf(Calendars._ID), null, null, null)?.use {
            if (it.moveToFirst()) return it.getLong(0)
        }
        // The calendar provider only lets a sync adapter insert calendars, so the URI marks the
        // caller as one and names the local account.
        val uri = Calendars.CONTENT_URI.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(Calendars.ACCOUNT_NAME, LOCAL)
            .appendQueryParameter(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL).build()
        val values = ContentValues().apply {
            put(Calendars.NAME, LOCAL)
            put(Calendars.ACCOUNT_NAME, LOCAL)
            put(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            put(Calendars.CALENDAR_DISPLAY_NAME, LOCAL)
            put(Calendars.OWNER_ACCOUNT, LOCAL)
            put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_OWNER)
            put(Calendars.VISIBLE, 1)
            put(Calendars.SYNC_EVENTS, 1)
        }
        // Once created, the calendar appears in the query above, so later calls reuse it instead
        // of creating another one.
        return ContentUris.parseId(resolver.insert(uri, values)!!)
    }
}
