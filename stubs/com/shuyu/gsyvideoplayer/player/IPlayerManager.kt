// Replaces GSYVideoPlayer's IPlayerManager (library not served): a manager plays one url at a time.
package com.shuyu.gsyvideoplayer.player

import android.view.SurfaceHolder

interface IPlayerManager {
    /** Plays url on display, calling onStart once it starts. */
    fun play(url: String, display: SurfaceHolder, onStart: () -> Unit)

    fun release()
}
