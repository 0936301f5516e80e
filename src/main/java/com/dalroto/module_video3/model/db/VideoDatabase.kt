/*
 * Builds the video3.db Room database, with VideoEntity as its one table, and hands out its DAO.
 * The companion caches one instance per App.context.
 */
package com.dalroto.module_video3.model.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dalroto.module_video3.model.entity.VideoEntity
import com.lansadex.baseproject.App

@Database(entities = [VideoEntity::class], version = 1, exportSchema = false)
abstract class VideoDatabase : RoomDatabase() {
    /**
     * The instance Room generates for VideoDao.
     */
    abstract fun dao(): VideoDao

    companion object {
        // Kept with the context it was built for; a new App.context gets a new database.
        private var db: Pair<Context, VideoDatabase>? = null

        /**
         * Synchronized so that concurrent first calls cannot build two databases; the context is
         * compared by identity, so any other App.context object triggers a fresh build.
         */
        @Synchronized
        fun getInstance(): VideoDatabase = db?.takeIf { it.first === App.context }?.second
            ?: Room.databaseBuilder(App.context, VideoDatabase::class.java, "video3.db").build()
                .also { db = App.context to it }
    }
}
