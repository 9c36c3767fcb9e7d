package com.ixberel.moju.bean

/**
 * The profile as the server holds it after an update.
 */
data class ProfileInfo(
    val head: String? = null,
    val nickname: String? = null,
    val signature: String? = null,
    val birthday: Long = -1L,
    val sex: Int = -1
)
