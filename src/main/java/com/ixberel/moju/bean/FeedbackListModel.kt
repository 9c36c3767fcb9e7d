/*
 * The user's sent feedback; an empty list by default.
 */
package com.ixberel.moju.bean

data class FeedbackListModel(val feedBacks: List<FeedbackModel> = emptyList()) : ApiResponse()
