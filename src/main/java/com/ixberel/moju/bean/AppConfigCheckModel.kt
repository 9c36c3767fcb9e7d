package com.ixberel.moju.bean

/**
 * The keys of the app's and the user's settings, which change when the settings do.
 */
data class AppConfigCheckModel(
    val appConfigIdentifier: String? = null,
    val userAppConfigIdentifier: String? = null,
    val tempUserId: String = ""
) : ApiResponse()
