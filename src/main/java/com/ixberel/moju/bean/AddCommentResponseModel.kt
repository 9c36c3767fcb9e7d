/*
 * Response to adding a comment, carrying the new comment under "CommentInfo".
 */
package com.ixberel.moju.bean

import com.google.gson.annotations.SerializedName

data class AddCommentResponseModel(
    @SerializedName("CommentInfo")
    val commentInfo: NewComment
) : ApiResponse()
