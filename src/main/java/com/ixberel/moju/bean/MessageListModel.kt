package com.ixberel.moju.bean

/**
 * A page of messages: notices for the likes/comments and notice tabs, announcements for the last.
 */
data class MessageListModel(
    val notices: List<MessageModel> = emptyList(),
    val announcements: List<MessageModel> = emptyList()
) : ApiResponse()
