// Replaces GSYVideoPlayer's PlayerFactory (library not served): holds the chosen manager.
package com.shuyu.gsyvideoplayer.player

object PlayerFactory {
    private var manager: IPlayerManager = SystemPlayerManager()

    fun getPlayManager() = manager

    fun setPlayManager(clazz: Class<out IPlayerManager>) {
        manager = clazz.getDeclaredConstructor().newInstance()
    }
}
