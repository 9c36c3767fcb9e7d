/*
 * Response carrying an integer agree value that defaults to 0.
 */
package com.ixberel.moju.bean

data class AgreeModel(val agree: Int = 0) : ApiResponse()
