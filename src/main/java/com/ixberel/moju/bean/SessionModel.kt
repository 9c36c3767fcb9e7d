package com.ixberel.moju.bean

/**
 * The reply of a login: the session token and the user.
 */
data class SessionModel(val token: String = "", val account: String? = null, val user: User = User()) : ApiResponse()
