/*
 * Adds, updates and deletes rows of the ji_lu table, and gives a live view of the table with the
 * newest date first.
 */
package com.example.module_daiban.model

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface JiLuDao {
    /**
     * Default abort strategy: inserting an id that already exists fails; a null id lets Room
     * generate one.
     */
    @Insert
    fun add(entity: JiLuEntity)

    @Update
    fun update(entity: JiLuEntity)

    @Delete
    fun delete(entity: JiLuEntity)

    /**
     * Emits again after each change to ji_lu.
     */
    @Query("SELECT * FROM ji_lu ORDER BY date DESC")
    fun getDataFlow(): Flow<List<JiLuEntity>>
}
