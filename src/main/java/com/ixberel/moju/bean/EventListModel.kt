/*
 * The server's list of events; an empty list by default.
 */
package com.ixberel.moju.bean

data class EventListModel(val smallActivities: List<EventModel> = emptyList()) : ApiResponse()
