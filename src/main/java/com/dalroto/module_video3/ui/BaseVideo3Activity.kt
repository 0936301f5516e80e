/*
 * Base screen with the video player above a fragment container, built from
 * ActivityBaseVideo3Binding. initView wires the back button, locks portrait and only then calls
 * the subclass's initView2. The shared play manager is released when the activity is destroyed.
 */
package com.dalroto.module_video3.ui

import android.content.pm.ActivityInfo
import com.dalroto.module_video3.databinding.ActivityBaseVideo3Binding
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.shuyu.gsyvideoplayer.player.PlayerFactory

/**
 * The player above a fragment container. Kept upright until updateVideoOrientation().
 */
abstract class BaseVideo3Activity<VM : BaseViewModel>(vmClass: Class<VM>) :
    BaseActivity<VM, ActivityBaseVideo3Binding>(ActivityBaseVideo3Binding::inflate, vmClass) {

    override fun initView() {
        // The player's own back button closes the whole activity.
        binding.video.backButton.setOnClickListener { finish() }
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Subclasses set up their views here, after portrait is locked.
        initView2()
    }

    abstract fun initView2()

    override fun onDestroy() {
        super.onDestroy()
        // Releases the play manager from PlayerFactory, which is not tied to this view.
        PlayerFactory.getPlayManager().release()
    }

    /** Lets the screen turn with the device. */
    fun updateVideoOrientation() {
        // SENSOR undoes the portrait lock set in initView.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
    }
}
