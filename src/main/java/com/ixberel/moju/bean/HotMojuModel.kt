package com.ixberel.moju.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The key is generated, so one articleId can have several rows; an id of 0 lets Room assign one.
 */
@Entity(tableName = "hot_moju")
data class HotMojuModel(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val articleId: String,
    val categoryName: String?,
    val title: String?,
    val cover: Cover?,
    val contentType: Int?,
    val clickCount: Int?
) {
    // Content type 2 is the kind that also opens with enter type 1; it is marked with a star.
    fun showStar() = contentType == 2

    /**
     * A null name and an empty name both hide the category.
     */
    fun showCategory() = !categoryName.isNullOrEmpty()
}
