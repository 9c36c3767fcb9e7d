/*
 * A work the user has read, stored on the device.
 */
package com.ixberel.moju.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * articleId is the key, so a work has one row.
 */
@Entity(tableName = "history")
data class HistoryModel(
    @PrimaryKey val articleId: String,
    val title: String?,
    val brief: String?,
    val addTime: Long?,
    var contentType: Int?
)
