/*
 * One page of comments; an empty list by default.
 */
package com.ixberel.moju.bean

data class CommentListModel(val comments: List<CommentModel> = emptyList()) : ApiResponse()
