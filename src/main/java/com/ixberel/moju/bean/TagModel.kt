/*
 * A publish tag stored on the device, keyed by tagId.
 */
package com.ixberel.moju.bean

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "publish_tag")
data class TagModel(
    @PrimaryKey var tagId: Int = 0,
    var tagName: String = "",
    @Ignore var isSelected: Boolean = false
)
