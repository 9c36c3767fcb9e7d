/*
 * A group of publish tags, stored on the device.
 */
package com.ixberel.moju.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * tcId is the key; the tags list sits in the group's row, which Room stores through a type
 * converter.
 */
@Entity(tableName = "publish_tag_group")
data class TagGroup(
    val count: Int,
    val tags: List<TagModel>,
    @PrimaryKey val tcId: Int,
    val tcName: String,
    val type: Int
)
