/*
 * Requests the signed-in user's favorite dialogs page by page, starting after the entries the
 * repository has already counted, and returns the service result unchanged.
 */
package app.repository

import com.ixberel.moju.bean.FavoriteListModel
import app.api.ApiManager
import com.ixberel.moju.bean.UserInfo

/**
 * ==========加载收藏列表的协程==========
 */
internal class LoadFavoriteListCoroutine(
    private val repository: MojuRepository
) {

    suspend operator fun invoke(): FavoriteListModel? {
        val userId = UserInfo.instance.userId
        // The count is used as the offset, so with 40 favorites counted the request starts at
        // offset 40.
        val size = repository.favoriteCount
        // A missing token is sent as an empty string rather than null.
        val userToken = UserInfo.instance.userToken ?: ""
        return ApiManager.instance.mojuService.getFavoriteDialogs(
            userId = userId,
            limit = null,
            offset = size,
            token = userToken
        )
    }
}
