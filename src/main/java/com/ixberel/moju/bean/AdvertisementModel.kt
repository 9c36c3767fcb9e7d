/*
 * A splash ad as stored on the device; the splash screen selects from these rows.
 */
package com.ixberel.moju.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * adId is the key, so there is one row per ad id.
 */
@Entity(tableName = "adver")
data class AdvertisementModel(
    @PrimaryKey val adId: String,
    val cover: String,
    val coverHeight: Int,
    val coverWidth: Int,
    val duration: Int,
    val endTime: Long,
    val maxUserDisplayNum: Int?,
    val memo: String?,
    val showTimeSlot: String?,
    val showType: Int?,
    val skipType: Int?,
    val startTime: Long?,
    val timeMod: Int?,
    val timeSpan: Int?,
    val title: String?,
    val type: Int,
    val url: String
)
