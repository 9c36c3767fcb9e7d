package com.ixberel.moju.bean

/**
 * The error part of a server reply: a code and its message.
 */
data class Error(val code: Int = 0, val message: String? = null)
