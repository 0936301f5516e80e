// Replaces GSYVideoPlayer's StandardGSYVideoPlayer (library not served): cover, back button and title
// over the video's surface; plays the url through PlayerFactory's manager.
package com.shuyu.gsyvideoplayer.video

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import java.io.File

/**
 * Stacks a surface, cover, back button and title, then plays the url through PlayerFactory's
 * manager and hides the cover on callback; setUp ignores caching, cache path and headers, which
 * the library applies.
 */
open class StandardGSYVideoPlayer(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val surface = SurfaceView(context)
    val coverView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    val backButton = TextView(context).apply { text = "‹"; textSize = 28f; setTextColor(Color.WHITE); setPadding(24, 0, 24, 0) }
    val titleTextView = TextView(context).apply { setTextColor(Color.WHITE) }
    private var url = ""

    init {
        addView(surface, LayoutParams(-1, -1))
        addView(coverView, LayoutParams(-1, -1))
        addView(backButton)
        addView(titleTextView, LayoutParams(-2, -2, Gravity.CENTER_HORIZONTAL))
    }

    fun setUp(url: String, cacheWithPlay: Boolean, cachePath: File?, headers: Map<String, String>?, title: String?) {
        this.url = url
        titleTextView.text = title
        coverView.visibility = View.VISIBLE
    }

    fun startPlayLogic() = PlayerFactory.getPlayManager().play(url, surface.holder) { coverView.visibility = View.GONE }
}
