package com.ixberel.moju.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A work of the user's: a local draft or a published work (moju_work).
 */
@Entity(tableName = "moju_work")
data class WorkModel(
    val addTime: Long,
    val lastUpdateTime: Long,
    val postTime: Long?,
    @PrimaryKey val articleId: String,
    val articleType: Int?,
    val articleContent: String?,
    val brief: String?,
    val cv: Int?,
    val endTime: Long?,
    val vip: Int?,
    val opinion: String?,
    val rcmdFlag: Int?,
    val reject: Int?,
    val startTime: Long?,
    val status: Int?,
    val title: String?,
    val userId: Int?,
    val v: Int?,
    val hide: Int?,
    val wordCount: Int?,
    val categoryId: Int,
    val acceptDonation: Int?,
    val donationMsg: String?,
    val channelId: String?,
    val homePageImage: String?,
    val bgCover: String?,
    val contentType: Int?,
    val coverLink: String?,
    val tags: List<TagModel>,
    val attaches: ArrayList<Cover>
)
