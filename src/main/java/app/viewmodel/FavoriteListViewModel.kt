/*
 * Serves favorites from its own MojuRepository and runs repository work in viewModelScope, which
 * cancels that work when the ViewModel is cleared.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.MojuRepository
import com.ixberel.moju.bean.FavoriteModel
import kotlinx.coroutines.launch

class FavoriteListViewModel : ViewModel() {
    val repository = MojuRepository()
    fun addFavorite(favorite: FavoriteModel) {
        viewModelScope.launch {
            deleteFavoriteModel(favorite)
        }
    }
    fun getFavorites(): LiveData<List<FavoriteModel>>? {
        // Loads only when no favorites LiveData exists yet; the load is launched rather than
        // awaited, so the value returned below may still be null.
        if (repository.favorites == null) {
           loadFavoriteModel()
        }
        return repository.favorites
    }
    fun loadFavoriteModel() {
        viewModelScope.launch {
            repository.loadFavoriteList()
        }
    }
}
