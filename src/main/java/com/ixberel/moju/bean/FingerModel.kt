/*
 * An API response that carries a single string field, `values`.
 */
package com.ixberel.moju.bean

data class FingerModel(val values: String = "") : ApiResponse()
