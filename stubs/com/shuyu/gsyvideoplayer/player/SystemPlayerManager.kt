// Replaces GSYVideoPlayer's SystemPlayerManager (library not served): plays through android.media.MediaPlayer.
package com.shuyu.gsyvideoplayer.player

import android.media.MediaPlayer
import android.view.SurfaceHolder

open class SystemPlayerManager : IPlayerManager {
    private var player: MediaPlayer? = null

    /**
     * GSYVideoPlayer's manager is driven by separate init, display and start calls; this one takes
     * a url.
     */
    override fun play(url: String, display: SurfaceHolder, onStart: () -> Unit) {
        player?.release()
        player = MediaPlayer().apply {
            setDataSource(url)
            setOnPreparedListener {
                if (display.surface?.isValid == true) it.setDisplay(display)
                it.start()
                onStart()
            }
            prepareAsync()
        }
    }

    override fun release() {
        player?.release()
        player = null
    }
}
