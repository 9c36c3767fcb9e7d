/*
 * A new work stored on the device for the home list.
 */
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
) {
    /**
     * A missing finalizedTime is formatted as time 0.
     */
    val timeString: String get() = app.config.TimeFormatter.format(finalizedTime ?: 0L)

    /**
     * Only content type 2 is starred.
     */
    fun showStar() = contentType == 2

    /**
     * The category shows only when its name is neither null nor empty.
     */
    fun showCategory() = !categoryName.isNullOrEmpty()
}
