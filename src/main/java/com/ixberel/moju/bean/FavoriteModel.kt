/*
 * A favorited work stored on the device.
 */
package com.ixberel.moju.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * articleId is the key, so a work is stored once.
 */
@Entity(tableName = "moju_favorite")
data class FavoriteModel(
    val addTime: Long?,
    @PrimaryKey val articleId: String,
    val contentType: Int?,
    val brief: String?,
    val title: String?
)
