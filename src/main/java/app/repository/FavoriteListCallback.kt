/*
 * On an API response, stores a fetched favorite list. It updates and saves the user's favorite
 * count, inserts the articles through the dao, then recomputes the repository's count from its
 * favorites holder.
 */
package app.repository

import com.ixberel.moju.bean.ApiResponse
import com.ixberel.moju.bean.FavoriteListModel
import com.ixberel.moju.bean.UserInfo
import kotlin.coroutines.Continuation

class FavoriteListCallback(private val repository: MojuRepository, private val favoriteList: FavoriteListModel):(ApiResponse) -> Unit{
    fun handleFavoriteListResponse(it: ApiResponse) {
        UserInfo.instance.favoriteCount = favoriteList.count
        UserInfo.instance.saveUserInfo()
        repository.dao.insertFavorites(favoriteList.articles)
        // Yields 0 when favorites, its value, or the list size is null.
        repository.favoriteCount = repository.favorites?.value?.size?:0
    }

    override fun invoke(response: ApiResponse) {
        return handleFavoriteListResponse(response)
    }

}
