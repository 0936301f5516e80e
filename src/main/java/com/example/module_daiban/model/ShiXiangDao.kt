/*
 * Adds, updates and deletes rows of the shi_xiang table, and gives a live list of the table sorted
 * by start.
 */
package com.example.module_daiban.model

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface ShiXiangDao {
    @Insert
    fun add(entity: ShiXiangEntity)

    @Update
    fun update(entity: ShiXiangEntity)

    @Delete
    fun delete(entity: ShiXiangEntity)

    /**
     * Sorts ascending, so the earliest start comes first; the flow emits again after each change.
     */
    @Query("SELECT * FROM shi_xiang ORDER BY start")
    fun getDataFlow(): Flow<List<ShiXiangEntity>>
}
