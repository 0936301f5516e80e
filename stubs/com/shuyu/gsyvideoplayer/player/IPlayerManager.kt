// Replaces GSYVideoPlayer's IPlayerManager (library not served): a manager plays one url at a time.
package com.shuyu.gsyvideoplayer.player

import android.content.Context

interface IPlayerManager {
    fun play(context: Context, url: String)
}
