package com.ixberel.moju.bean

/**
 * An upload grant: the file key, the upload token and the public url the file will have.
 */
data class QiniuTokenResponse(val key: String = "", val uptoken: String = "", val url: String? = null) : ApiResponse()
