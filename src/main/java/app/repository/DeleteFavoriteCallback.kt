package app.repository

import com.ixberel.moju.bean.ApiResponse
import com.ixberel.moju.bean.FavoriteModel
import kotlin.coroutines.Continuation

/**
 * Serves as the handler for a delete response.
 */
class DeleteFavoriteCallback(private val repository: MojuRepository, private val completion:Continuation<*>, private val response:ApiResponse<Void>, private val favorite:FavoriteModel):(ApiResponse<Void>) -> Unit{
    fun handleDeleteResponse(it: ApiResponse<Void>) {
        // Removes the local row whatever the response says; the response argument is not checked.
        repository.dao.delete(favorite)
    }

    override fun invoke(p1: ApiResponse<Void>) {
        return handleDeleteResponse(p1)
    }

}
