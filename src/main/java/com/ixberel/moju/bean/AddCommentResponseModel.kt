package com.ixberel.moju.bean

import d.f.b.a.SerializedName

/**
 * Parsed with Gson, so the JSON key must be exactly "CommentInfo".
 */
data class AddCommentResponseModel(
    @SerializedName("CommentInfo")
    val commentInfo: NewComment
) : ApiResponse()
