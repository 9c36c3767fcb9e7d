package com.ixberel.moju.bean

/**
 * A feedback the user sent, with the answer (results) once there is one.
 */
data class FeedbackModel(val content: String = "", val results: String? = null)
