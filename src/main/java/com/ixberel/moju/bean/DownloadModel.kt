/*
 * A downloaded work stored on the device, keyed by articleId.
 */
package com.ixberel.moju.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "download")
data class DownloadModel(
    @PrimaryKey val articleId: String,
    val title: String?,
    val brief: String?,
    val detailJson: String?,
    val addTime: Long?,
    var contentType: Int?,
    val downloadType: Int?
) {
    /**
     * A missing addTime is formatted as time 0.
     */
    val timeString: String get() = app.config.TimeFormatter.format(addTime ?: 0L)
}
