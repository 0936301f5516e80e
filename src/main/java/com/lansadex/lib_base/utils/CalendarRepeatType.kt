package com.lansadex.lib_base.utils

/** How a calendar event repeats; text is what the screens show. */
enum class CalendarRepeatType(private val text: String) {
    None("不重复"), Daily("每天"), Weekly("每周"), Monthly("每月"), Yearly("每年");

    fun mapText() = text
}

/** Shown text (mapText) -> type. */
fun String.mapTextToCalendarRepeatType(): CalendarRepeatType =
    CalendarRepeatType.entries.first { it.mapText() == this }

/** Stored name -> type. */
fun String.toCalendarRepeatType(): CalendarRepeatType = CalendarRepeatType.valueOf(this)
