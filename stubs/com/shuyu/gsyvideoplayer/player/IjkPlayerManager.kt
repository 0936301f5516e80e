// Replaces GSYVideoPlayer's IjkPlayerManager (native ijkplayer not available): plays through MediaPlayer too.
package com.shuyu.gsyvideoplayer.player

class IjkPlayerManager : SystemPlayerManager()
