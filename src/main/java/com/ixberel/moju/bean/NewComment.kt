package com.ixberel.moju.bean

/**
 * The comment the server stored for a post.
 */
data class NewComment(
    val commentId: String = "",
    val articleId: String = "",
    val userId: String = "",
    val comment: String? = null,
    val time: Long? = null
)
