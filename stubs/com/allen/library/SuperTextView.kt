// Stand-in for com.allen.library.SuperTextView (the library is not served): a row with a left icon,
// a left string, a right string and a right icon. It has no check box or switch, so the calls that
// set their clickability change nothing.
package com.allen.library

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class SuperTextView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val leftIcon = ImageView(context)
    private val left = TextView(context)
    private val right = TextView(context)
    private val rightIcon = ImageView(context)

    init {
        gravity = Gravity.CENTER_VERTICAL
        addView(leftIcon)
        addView(left, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(right)
        addView(rightIcon)
    }

    fun setLeftIcon(res: Int) = apply { leftIcon.setImageResource(res) }

    fun setLeftString(text: String) = apply { left.text = text }

    fun setRightString(text: String) = apply { right.text = text }

    fun setRightIcon(res: Int) = apply { rightIcon.setImageResource(res) }

    fun setCbClickable(clickable: Boolean) = this

    fun setSwitchClickable(clickable: Boolean) = this
}
