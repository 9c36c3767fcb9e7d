package com.ixberel.moju.bean

/**
 * The comment a reply notice points at, with its replies.
 */
data class NotifyReplyModel(
    val comment: CommentModel? = null,
    val replies: List<CommentModel> = emptyList(),
    val articleTitle: String? = null
) : ApiResponse()
