/*
 * Runs the video history DAO off the main thread: save stamps the current time onto a row and
 * stores it, and getDataFlow streams the table back to the main thread.
 */
package com.dalroto.module_video3.model.vm

import androidx.lifecycle.viewModelScope
import com.dalroto.module_video3.model.db.VideoDatabase
import com.dalroto.module_video3.model.entity.VideoEntity
import com.lansadex.lib_base.app.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoDBViewModel : BaseViewModel() {
    /**
     * Resolved on first use, so no database is opened until save or getDataFlow runs.
     */
    private val dao by lazy {
        VideoDatabase.getInstance().dao()
    }

    /** Stores the entity as played now; a row with the same vid is replaced. */
    fun save(entity: VideoEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            // The copy gets the current millis, which puts this video first in the DESC-ordered
            // history flow.
            dao.save(entity.copy(historyDate = System.currentTimeMillis()))
        }
    }

    fun getDataFlow(callback: (List<VideoEntity>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // collectLatest cancels a callback still pending for an older list when a newer one
            // arrives.
            dao.getDataFlow().collectLatest {
                // Room queries are collected on IO, but the callback runs on the main thread.
                withContext(Dispatchers.Main) {
                    callback.invoke(it)
                }
            }
        }
    }
}
