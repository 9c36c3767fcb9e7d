package com.ixberel.moju.bean

/**
 * A message: a like, comment or reply notice, a system notice or an announcement.
 */
data class MessageModel(
    val objectID: String = "",
    val parentId: String? = null,
    val cv: Int = 0,
    val noticeType: Int = 0,
    val sendUserName: String? = null,
    val noticeContent: String? = null,
    val title: String? = null,
    val time: Long = 0L,
    val v: Int = 0
) {
    /**
     * time is never null and defaults to 0, so it always formats.
     */
    fun timeString(): String = app.config.TimeFormatter.format(time)
}
