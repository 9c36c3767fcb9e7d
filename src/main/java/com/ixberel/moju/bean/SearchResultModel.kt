/*
 * One page of search results; empty by default.
 */
package com.ixberel.moju.bean

data class SearchResultModel(val searchDialogList: List<SearchDialogInfo> = emptyList()) : ApiResponse()
