/*
 * A category a work may be published under.
 */
package com.ixberel.moju.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * objectId is the key; objectName is the shown name.
 */
@Entity(tableName = "publish_category")
data class PublishCategory(val objectName: String, @PrimaryKey val objectId: Int)
