package com.ixberel.moju.bean

/**
 * The user as the server sends it at login.
 */
data class User(
    val userId: String = "",
    val nickname: String? = "",
    val mobilePhone: String = "",
    val email: String = "",
    val signature: String? = "",
    val head: String? = "",
    val gender: Int = -1,
    val birthday: Long = -1L,
    val articleCount: Int = -1,
    val attentionCount: Int = -1,
    val commentCount: Int = -1,
    val likingCount: Int = -1,
    val fansCount: Int = -1,
    val favoriteCount: Int = -1,
    val pushCode: Int = -1,
    val deviceToken: String? = "",
    val isAuthor: Int = -1,
    val authorAgree: Int = -1,
    val authorType: Int = -1
)
