package com.dalroto.module_video3.ui

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.widget.ImageView
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

class CoverVideoPlayer(context: Context, attrs: AttributeSet?) : StandardGSYVideoPlayer(context, attrs) {
    fun loadCoverByUrl(url: String) = coverView.loadUrl(url)
}

/** Fetches the image on its own thread and shows it; a failed fetch leaves the view as it was. */
fun ImageView.loadUrl(url: String) {
    thread {
        runCatching {
            (URL(url).openConnection() as HttpURLConnection).inputStream.use(BitmapFactory::decodeStream)
        }.getOrNull()?.let { post { setImageBitmap(it) } }
    }
}
