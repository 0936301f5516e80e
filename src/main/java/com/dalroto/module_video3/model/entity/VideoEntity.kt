package com.dalroto.module_video3.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One video; as a history row keyed by vid, historyDate is when it was last played.
 */
@Entity(tableName = "video_history")
data class VideoEntity(
    @PrimaryKey
    val vid: String,
    val title: String,
    val desc: String?,
    val url: String,
    val img_oss_id: String,
    val historyDate: Long? = null,
)
