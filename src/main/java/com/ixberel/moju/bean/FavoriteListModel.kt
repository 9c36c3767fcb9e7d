/*
 * A page of favorites, with count given separately from the list.
 */
package com.ixberel.moju.bean

data class FavoriteListModel(val count: Int = 0, val articles: List<FavoriteModel> = emptyList()) : ApiResponse()
