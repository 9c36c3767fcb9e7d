/*
 * A content category, stored on the device and also sent inside the app config.
 */
package com.ixberel.moju.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * categoryId is the key, so there is one row per category.
 */
@Entity(tableName = "category")
data class CategoryModel(
    val available: Boolean?,
    val brief: String?,
    @PrimaryKey val categoryId: Int,
    val categoryName: String?,
    val editable: Boolean?,
    val enable: Boolean?,
    val maxV: Int?,
    val method: Int?,
    val orderNum: Int?,
    val recommended: Boolean?,
    val v: Int?
)
