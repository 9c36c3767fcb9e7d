/*
 * One page of replies to a comment; empty by default.
 */
package com.ixberel.moju.bean

data class ReplyListModel(val replies: List<CommentModel> = emptyList()) : ApiResponse()
