package com.ixberel.moju.bean

/**
 * num is the user's whole work count; dialogs is one page of it.
 */
data class WorkListModel(val num: Int = 0, val dialogs: List<SimpleWorkModel>? = null) : ApiResponse()
