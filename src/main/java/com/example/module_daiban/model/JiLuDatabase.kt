package com.example.module_daiban.model

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.baseproject.App

@Database(entities = [JiLuEntity::class], version = 1, exportSchema = false)
abstract class JiLuDatabase : RoomDatabase() {
    abstract fun dao(): JiLuDao

    companion object {
        // Kept with the context it was built for; a new App.context gets a new database.
        private var db: Pair<Context, JiLuDatabase>? = null

        @Synchronized
        fun getInstance(): JiLuDatabase = db?.takeIf { it.first === App.context }?.second
            ?: Room.databaseBuilder(App.context, JiLuDatabase::class.java, "ji_lu.db").build()
                .also { db = App.context to it }
    }
}
