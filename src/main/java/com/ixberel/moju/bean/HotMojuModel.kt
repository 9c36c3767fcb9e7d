package com.ixberel.moju.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "hot_moju")
data class HotMojuModel(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val articleId: String,
    val categoryName: String?,
    val title: String?,
    val cover: Cover?,
    val contentType: Int?,
    val clickCount: Int?
)
