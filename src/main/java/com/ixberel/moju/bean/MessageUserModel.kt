package com.ixberel.moju.bean

/**
 * A user shown by avatar in a message, such as one who liked a comment.
 */
data class MessageUserModel(val userId: String = "", val nickName: String? = null, val head: String? = null)
