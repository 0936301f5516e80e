/*
 * Room row for the table shi_xiang; id stays null until Room generates it on insert, and eventId
 * is optional.
 */
package com.example.module_daiban.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "shi_xiang")
data class ShiXiangEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    val content: String,
    val start: Long,
    val end: Long,
    val repeat: String,
    val advanceMinute: Int,
    val eventId: Long?,
)
