// Stand-ins for com.aigestudio.wheelpicker (the library is not served): year, month and day wheels on
// Android's NumberPicker.
package com.aigestudio.wheelpicker.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker
import java.util.GregorianCalendar

open class WheelPicker(context: Context, attrs: AttributeSet?) : NumberPicker(context, attrs) {

    fun interface OnItemSelectedListener {
        fun onItemSelected(picker: WheelPicker, data: Any, position: Int)
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) =
        setOnValueChangedListener { _, _, value -> listener.onItemSelected(this, value, value - minValue) }
}

class WheelYearPicker(context: Context, attrs: AttributeSet? = null) : WheelPicker(context, attrs) {

    fun setYearFrame(start: Int, end: Int) {
        minValue = start
        maxValue = end
    }

    /**
     * animated is ignored here and the value jumps at once, while the library's picker can scroll
     * to the item.
     */
    fun setSelectedItemPosition(position: Int, animated: Boolean) {
        value = minValue + position
    }

    fun getCurrentYear() = value
}

class WheelMonthPicker(context: Context, attrs: AttributeSet? = null) : WheelPicker(context, attrs) {

    init {
        minValue = 1
        maxValue = 12
    }

    fun setSelectedMonth(month: Int) {
        value = month
    }

    fun getCurrentMonth() = value
}

/** The days of the year and month set, e.g. 29 for February 2024. */
class WheelDayPicker(context: Context, attrs: AttributeSet? = null) : WheelPicker(context, attrs) {

    private var year = 1970
    private var month = 1

    init {
        minValue = 1
        maxValue = 31
    }

    fun setYearAndMonth(year: Int, month: Int) {
        this.year = year
        this.month = month
        maxValue = GregorianCalendar(year, month - 1, 1).getActualMaximum(GregorianCalendar.DAY_OF_MONTH)
    }

    fun setYear(year: Int) = setYearAndMonth(year, month)

    fun setMonth(month: Int) = setYearAndMonth(year, month)

    fun setSelectedDay(day: Int) {
        value = day
    }

    fun getCurrentDay() = value
}
