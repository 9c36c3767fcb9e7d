/*
 * Response that adds an integer contentType to the shared success and error fields.
 */
package com.ixberel.moju.bean

data class ContentTypeResponse(val contentType: Int) : ApiResponse()
