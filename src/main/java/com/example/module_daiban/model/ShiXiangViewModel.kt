/*
 * Runs each DAO write for shi_xiang rows in viewModelScope on the IO dispatcher, returning no
 * result, and relays the DAO's flow of row lists to a callback on the main thread.
 */
package com.example.module_daiban.model

import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

class ShiXiangViewModel : BaseViewModel() {
    /**
     * Lazy, so the database instance is fetched only on first use.
     */
    private val dao: ShiXiangDao by lazy {
        ShiXiangDatabase.getInstance().dao()
    }

    fun add(entity: ShiXiangEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.add(entity)
        }
    }

    fun update(entity: ShiXiangEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.update(entity)
        }
    }

    fun delete(entity: ShiXiangEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.delete(entity)
        }
    }

    fun getDataFlow(callback: (List<ShiXiangEntity>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // A newer list cancels a delivery still pending, so only the latest list reaches the
            // callback.
            dao.getDataFlow().collectLatest {
                withContext(Dispatchers.Main) {

                    callback.invoke(it)

                }
            }
        }
    }
}
