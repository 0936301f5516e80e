/*
 * Builds a horizontal settings row in code from three text views. The left label is read once from
 * the XML attributes, the right text fills the middle and is set or read at run time, and a
 * trailing arrow label closes the row.
 */
package com.lansadex.lib_base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.lansadex.lib_base.R

/** A row: the left label (app:leftText), the right text and a right arrow. */
class SuperTextView2(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val right = TextView(context)

    init {
        gravity = Gravity.CENTER_VERTICAL
        // The minimum height is 48 dp in pixels; at density 3.0 the row is at least 144 px tall.
        minimumHeight = (48 * resources.displayMetrics.density).toInt()
        val a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView2)
        addView(TextView(context).apply { text = a.getString(R.styleable.SuperTextView2_leftText) })
        // The typed array is a pooled object, so it is recycled as soon as the label has been
        // read.
        a.recycle()
        right.gravity = Gravity.END
        // Zero width with weight 1 lets the right text take all the space between the label and
        // the arrow, and END gravity keeps its text next to the arrow.
        addView(right, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(TextView(context).apply { text = " >" })
    }

    fun setRightString(text: String) {
        right.text = text
    }

    fun getRightString() = right.text.toString()
}
