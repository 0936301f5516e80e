// Replaces GSYVideoPlayer's SystemPlayerManager (library not served): plays through android.media.MediaPlayer.
package com.shuyu.gsyvideoplayer.player

import android.content.Context
import android.media.MediaPlayer

open class SystemPlayerManager : IPlayerManager {
    private var player: MediaPlayer? = null

    override fun play(context: Context, url: String) {
        player?.release()
        player = MediaPlayer().apply {
            setDataSource(url)
            setOnPreparedListener { it.start() }
            prepareAsync()
        }
    }
}
