package com.ixberel.moju.bean

/**
 * A work as the server holds it: the reply of the work detail and of a posted draft.
 */
data class DraftListModel(val dialog: WorkModel? = null) : ApiResponse()
