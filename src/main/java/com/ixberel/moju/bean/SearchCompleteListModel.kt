/*
 * Titles offered while typing; dialogs default to null.
 */
package com.ixberel.moju.bean

data class SearchCompleteListModel(val dialogs: List<SearchCompleteModel>? = null) : ApiResponse()
