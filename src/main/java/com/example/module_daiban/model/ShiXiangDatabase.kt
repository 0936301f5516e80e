package com.example.module_daiban.model

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.baseproject.App

@Database(entities = [ShiXiangEntity::class], version = 1, exportSchema = false)
abstract class ShiXiangDatabase : RoomDatabase() {
    abstract fun dao(): ShiXiangDao

    companion object {
        // Kept with the context it was built for; a new App.context gets a new database.
        private var db: Pair<Context, ShiXiangDatabase>? = null

        @Synchronized
        fun getInstance(): ShiXiangDatabase = db?.takeIf { it.first === App.context }?.second
            ?: Room.databaseBuilder(App.context, ShiXiangDatabase::class.java, "shi_xiang.db").build()
                .also { db = App.context to it }
    }
}
