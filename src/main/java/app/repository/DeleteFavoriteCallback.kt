/*
 * Removes the given favorite through the repository's dao when invoked with an API response.
 */
package app.repository

import com.ixberel.moju.bean.ApiResponse
import com.ixberel.moju.bean.FavoriteModel
import kotlin.coroutines.Continuation

class DeleteFavoriteCallback(private val repository: MojuRepository, private val favorite:FavoriteModel):(ApiResponse) -> Unit{
    /**
     * The response is not inspected, so any response passed in deletes the stored favorite.
     */
    fun handleDeleteResponse(it: ApiResponse) {
        repository.dao.deleteFavorite(favorite)
    }

    override fun invoke(response: ApiResponse) {
        return handleDeleteResponse(response)
    }

}
