/*
 * Runs the record DAO on the IO dispatcher: add, update and delete each fire a coroutine without
 * waiting for it, and getDataFlow relays the live table to a main-thread callback. The database is
 * opened on first use.
 */
package com.example.module_daiban.model

import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class JiLuViewModel : BaseViewModel() {
    /**
     * Lazy, so the database is built only when the first call reaches the DAO.
     */
    private val dao: JiLuDao by lazy { JiLuDatabase.getInstance().dao() }

    fun add(entity: JiLuEntity) {
        // Each write is its own coroutine on the IO pool, so an update launched right after an add
        // is not guaranteed to run after it.
        viewModelScope.launch(Dispatchers.IO) { dao.add(entity) }
    }

    fun update(entity: JiLuEntity) {
        viewModelScope.launch(Dispatchers.IO) { dao.update(entity) }
    }

    fun delete(entity: JiLuEntity) {
        viewModelScope.launch(Dispatchers.IO) { dao.delete(entity) }
    }

    /** Calls back on the main thread with every list the table holds, now and after each change. */
    fun getDataFlow(callback: (List<JiLuEntity>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // collectLatest drops a main-thread callback still pending for an older list once a
            // newer one arrives.
            dao.getDataFlow().collectLatest { withContext(Dispatchers.Main) { callback(it) } }
        }
    }
}
