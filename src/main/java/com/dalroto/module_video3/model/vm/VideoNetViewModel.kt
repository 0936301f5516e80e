package com.dalroto.module_video3.model.vm

import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.dalroto.module_video3.model.entity.VideoEntity
import com.dalroto.module_video3.ui.PidVideoPidStyle
import com.lansadex.baseproject.App
import com.lansadex.lib_base.app.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/** The API host named in PidVideo3Activity; the system property video.api replaces it. */
private const val API = "http://video-api.example"

/**
 * Holds the current (index, list). The random keys are not kept here: the detail list reads them
 * from the activity.
 */
class VideoNetViewModel : BaseViewModel() {
    private val current = MutableStateFlow(0 to emptyList<VideoEntity>())

    /** Each call starts another collector; callbacks run on the main thread. */
    fun getCurrentDataFlow(callback: (Pair<Int, List<VideoEntity>>) -> Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            current.collect { callback(it) }
        }
    }

    fun setSpecialVideoList(list: List<VideoEntity>) {
        current.value = 0 to list
    }

    fun getVideoList(pair: Pair<PidVideoPidStyle, String>, random: List<String>, index: Int) {
        request({
            val text = if (pair.first == PidVideoPidStyle.projectJson) {
                App.context.assets.open("${pair.second}.json").bufferedReader().use { it.readText() }
            } else {
                // The enum names getVideos and getBsyVideos are the endpoint names.
                get("$API/api/v1/${pair.first}?pid=${pair.second}")
            }
            val array = JSONArray(text)
            List(array.length()) {
                array.getJSONObject(it).run {
                    VideoEntity(getString("vid"), getString("title"), optString("desc", null), getString("url"), getString("img_oss_id"))
                }
            }
        }) {
            current.value = index to it
        }
    }

    /** Selects entity in the current list; an entity not in it becomes a list of its own. */
    fun changeIndex(entity: VideoEntity, random: List<String>) {
        val list = current.value.second
        current.value = list.indexOf(entity).let { if (it < 0) 0 to listOf(entity) else it to list }
    }

    fun getVideoUrl(url: String, vid: String, callback: (String) -> Unit) {
        request({ JSONObject(get("$url?vid=$vid")).getString("url") }, callback)
    }

    private fun get(url: String): String {
        val connection = URL(url.replace(API, System.getProperty("video.api") ?: API)).openConnection() as HttpURLConnection
        return connection.inputStream.bufferedReader().use { it.readText() }
    }

    /** Runs load off the main thread; a failure shows a toast and changes nothing. */
    private fun <T> request(load: () -> T, done: (T) -> Unit) {
        viewModelScope.launch {
            runCatching { withContext(Dispatchers.IO) { load() } }
                .onSuccess(done)
                .onFailure { Toast.makeText(App.context, "请求失败", Toast.LENGTH_SHORT).show() }
        }
    }
}
