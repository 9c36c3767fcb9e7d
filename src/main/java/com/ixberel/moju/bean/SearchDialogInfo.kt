package com.ixberel.moju.bean

/**
 * A search result: a work with its counts.
 */
data class SearchDialogInfo(
    val articleId: String = "",
    val title: String? = null,
    val brief: String? = null,
    val categoryName: String? = null,
    val contentType: Int = 0,
    val cover: Cover? = null,
    val clickCount: Int = 0,
    val reactionNum: Int = 0
)
