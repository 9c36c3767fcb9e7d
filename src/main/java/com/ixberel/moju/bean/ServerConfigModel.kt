package com.ixberel.moju.bean

/**
 * The server's word on this install: its address and the update offer.
 */
data class ServerConfigModel(
    val serverUrl: String = "",
    val androidSDK: String? = null,
    val appSubVersion: Int? = null,
    val updateUrl: String? = null,
    val webUpdateUrl: String? = null,
    val updateType: Int? = null,
    val updateDesc: String? = null,
    val alertsInterval: Int? = null,
    val imageCompressionQuality: Int? = null
) : ApiResponse()
