// Stand-in for com.github.gzuliyujiang.wheelview.widget.WheelView (the library is not served): a wheel
// of the given items on Android's NumberPicker.
package com.github.gzuliyujiang.wheelview.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

class WheelView(context: Context, attrs: AttributeSet? = null) : NumberPicker(context, attrs) {

    private var data: List<Any> = emptyList()

    fun setData(list: List<Any>) {
        data = list
        displayedValues = null
        minValue = 0
        maxValue = list.size - 1
        displayedValues = list.map { it.toString() }.toTypedArray()
    }

    fun setDefaultValue(item: Any) {
        value = data.indexOf(item).coerceAtLeast(0)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getCurrentItem(): T = data[value] as T
}
