/*
 * Loads and refreshes a list of simple works through its own MojuRepository inside viewModelScope.
 * It exposes the repository's MutableLiveData directly, so holders of the property can also write
 * to that list.
 */
package app.viewmodel

import app.repository.MojuRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixberel.moju.bean.SimpleWorkModel
import kotlinx.coroutines.launch

class WorkListViewModel : ViewModel() {

    val repository = MojuRepository()

    val workModels: androidx.lifecycle.MutableLiveData<List<SimpleWorkModel>>?
        get() = repository.workList

    fun loadWorkModel() {
        viewModelScope.launch {
            repository.loadWorkList()
        }
    }

    fun refreshWorkModel() {
        viewModelScope.launch {
            repository.refreshWorkList()
        }
    }

}
