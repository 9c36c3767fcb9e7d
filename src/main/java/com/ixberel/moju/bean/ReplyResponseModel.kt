/*
 * An API response that wraps a nullable reply comment, which defaults to a new CommentModel.
 */
package com.ixberel.moju.bean

data class ReplyResponseModel(val commentReplyModel: CommentModel? = CommentModel()) : ApiResponse()
