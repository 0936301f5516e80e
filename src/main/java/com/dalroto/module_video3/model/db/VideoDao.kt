/*
 * Reads and writes rows of the video_history table: a single-row upsert and a live, ordered view
 * of the whole table.
 */
package com.dalroto.module_video3.model.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dalroto.module_video3.model.entity.VideoEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface VideoDao {
    /**
     * REPLACE overwrites a row with the same vid, so the history keeps one row per video.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(entity: VideoEntity)

    /**
     * Newest first; in SQLite, rows whose historyDate is NULL sort last in DESC.
     */
    @Query("SELECT * FROM video_history ORDER BY historyDate DESC")
    fun getDataFlow(): Flow<List<VideoEntity>>
}
