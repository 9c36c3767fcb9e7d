package com.ixberel.moju.bean

/**
 * An event: its page and the time it runs.
 */
data class EventModel(val title: String = "", val url: String = "", val startTime: Long = 0L, val endTime: Long = 0L)
