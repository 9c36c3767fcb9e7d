/*
 * Base for API responses: success defaults to true, error to a fresh Error.
 */
package com.ixberel.moju.bean

open class ApiResponse(var success: Boolean = true, val error: Error? = Error())
