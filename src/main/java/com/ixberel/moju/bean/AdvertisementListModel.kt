package com.ixberel.moju.bean

/**
 * The splash ads, and advewUserDay: the days a new user goes without them.
 */
data class AdvertisementListModel(
    val advewUserDay: Int = 0,
    val advertisements: List<AdvertisementModel> = emptyList()
) : ApiResponse()
