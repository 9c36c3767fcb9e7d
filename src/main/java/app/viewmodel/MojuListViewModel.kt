/*
 * Pairs getters for the hot and new lists of its own MojuRepository with methods that launch their
 * loads in viewModelScope; the getters start nothing, so callers trigger the loads separately.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.MojuRepository
import com.ixberel.moju.bean.HotMojuModel
import com.ixberel.moju.bean.NewMojuModel
import kotlinx.coroutines.launch

class MojuListViewModel : ViewModel() {
    val repository = MojuRepository()

    fun getHotList(): LiveData<List<HotMojuModel>>? {
        return repository.hotMojus
    }

    fun getNewList(): LiveData<List<NewMojuModel>>? {
        return repository.newMojus
    }

    fun loadHotList() {
        viewModelScope.launch {
            repository.loadHotMojuList()
        }
    }

    fun loadNewList() {
        viewModelScope.launch {
            repository.loadNewMojuList()
        }
    }

    /**
     * Only the new list has a refresh entry point here; the hot list can only be loaded.
     */
    fun refreshNewList() {
        viewModelScope.launch {
            repository.refreshNewMojuList()
        }
    }

}
