/*
 * Builds a title bar in code from three text views: a back label, a weighted, centered title and a
 * right action. The title and action text are read from the XML attributes. setTitle replaces the
 * title at run time, and setRightClick attaches the action's handler.
 */
package com.lansadex.lib_base.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.lansadex.lib_base.R

/** Back arrow that closes the screen, the title (app:title) and a right action (app:rightText). */
class TitleBar2(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val title = TextView(context)

    private val right = TextView(context)

    init {
        gravity = Gravity.CENTER_VERTICAL
        // The minimum height is 48 dp converted to pixels by the screen density.
        minimumHeight = (48 * resources.displayMetrics.density).toInt()
        val a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar2)
        addView(TextView(context).apply {
            text = "<"
            textSize = 20f
            // These padding values are raw pixels, not dp.
            setPadding(24, 0, 24, 0)
            // The screen closes only when the view's context is an Activity itself; with any other
            // context, such as a wrapper, the tap does nothing.
            setOnClickListener { (context as? Activity)?.finish() }
        })
        title.text = a.getString(R.styleable.TitleBar2_title)
        title.textSize = 18f
        title.gravity = Gravity.CENTER
        // Zero width with weight 1 gives the title all the space between the back label and the
        // action, so CENTER centers the text within that space rather than across the whole bar.
        addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        // A missing attribute gives null, which leaves the action with no text.
        right.text = a.getString(R.styleable.TitleBar2_rightText)
        right.setPadding(24, 0, 24, 0)
        addView(right)
        a.recycle()
    }

    fun setTitle(text: String) {
        title.text = text
    }

    /**
     * Each call replaces the handler set before it.
     */
    fun setRightClick(block: () -> Unit) = right.setOnClickListener { block() }
}
