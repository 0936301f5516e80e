package com.dalroto.module_video3.model.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dalroto.module_video3.model.entity.VideoEntity
import com.lansadex.baseproject.App

@Database(entities = [VideoEntity::class], version = 1, exportSchema = false)
abstract class VideoDatabase : RoomDatabase() {
    abstract fun dao(): VideoDao

    companion object {
        private var instance: VideoDatabase? = null
        private var builtFor: Context? = null

        /** Rebuilt whenever App.context is another application than the one it was built for. */
        @Synchronized
        fun getInstance(): VideoDatabase {
            if (builtFor !== App.context) {
                builtFor = App.context
                instance = Room.databaseBuilder(App.context, VideoDatabase::class.java, "video3.db").build()
            }
            return instance!!
        }
    }
}
