package com.example.module_daiban.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** date is the record's time in millis. */
@Entity(tableName = "ji_lu")
data class JiLuEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    val title: String,
    val content: String,
    val date: Long,
)
