/*
 * Suspend extension that passes one favorite to the repository's deleteFavorite, so callers need a
 * coroutine.
 */
package app.viewmodel

import com.ixberel.moju.bean.FavoriteModel

suspend fun FavoriteListViewModel.deleteFavoriteModel(model: FavoriteModel) {
       repository.deleteFavorite(model)
}
