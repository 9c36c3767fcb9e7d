/*
 * Hot keywords; unlike most lists here, results default to null.
 */
package com.ixberel.moju.bean

data class HotSearchListModel(val results: List<HotSearchModel>? = null) : ApiResponse()
