/*
 * Sends a delete-favorite request for one article through the shared API service. It passes the
 * stored user token and the current user id, and returns the service's nullable response.
 */
package app.repository

import app.api.ApiManager
import app.config.AppSettings
import com.ixberel.moju.bean.ApiResponse
import com.ixberel.moju.bean.FavoriteModel
import com.ixberel.moju.bean.UserInfo

class DeleteFavoriteRequest(private val favorite:FavoriteModel){
    suspend operator fun invoke(): ApiResponse? {
        return ApiManager.instance.mojuService.deleteFavorite(
            favorite.articleId,
            AppSettings.userToken,
            UserInfo.instance.userId
        )
    }
}
