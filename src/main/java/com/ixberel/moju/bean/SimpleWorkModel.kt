package com.ixberel.moju.bean

/**
 * A row of the user's work list: a published work or a draft kept on the server.
 */
data class SimpleWorkModel(
    val articleId: String = "",
    val title: String? = null,
    val addTime: Long = 0L,
    val lastUpdateTime: Long = 0L,
    val status: Int = 0,
    val cv: Int = 0
)
