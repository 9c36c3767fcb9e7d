package com.ixberel.moju.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "new_moju")
data class NewMojuModel(
    @PrimaryKey val articleId: String,
    val categoryName: String?,
    val title: String?,
    val cover: Cover?,
    val contentType: Int?,
    val brief: String?,
    val finalizedTime: Long?
)
