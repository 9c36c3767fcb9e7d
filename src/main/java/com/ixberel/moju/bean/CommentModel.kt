package com.ixberel.moju.bean

/**
 * A comment on a work, or a reply to one (replyId set); like is 1 when the user likes it.
 */
data class CommentModel(
    val commentId: String = "",
    val replyId: String? = null,
    val articleId: String = "",
    val userId: String = "",
    val nickName: String? = null,
    val head: String? = null,
    val comment: String? = null,
    val time: Long? = null,
    var likeCount: Int = 0,
    var like: Int = 0,
    val isOfficial: Boolean = false
) {
    /**
     * userId is never null, so a null authorId never matches.
     */
    fun isAuthor(authorId: String?) = userId == authorId
}
