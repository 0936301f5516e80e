// Replaces GSYVideoPlayer's StandardGSYVideoPlayer (library not served): cover, back button and title
// over each other; plays the url through PlayerFactory's manager.
package com.shuyu.gsyvideoplayer.video

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import java.io.File

open class StandardGSYVideoPlayer(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val coverView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    val backButton = TextView(context).apply { text = "‹"; textSize = 28f; setPadding(24, 0, 24, 0) }
    val titleTextView = TextView(context)
    private var url = ""

    init {
        addView(coverView, LayoutParams(-1, -1))
        addView(backButton)
        addView(titleTextView, LayoutParams(-2, -2, Gravity.CENTER_HORIZONTAL))
    }

    fun setUp(url: String, cacheWithPlay: Boolean, cachePath: File?, headers: Map<String, String>?, title: String?) {
        this.url = url
        titleTextView.text = title
    }

    fun startPlayLogic() = PlayerFactory.getPlayManager().play(context, url)
}
