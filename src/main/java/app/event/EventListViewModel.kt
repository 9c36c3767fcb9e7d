/*
 * Exposes the repository's event LiveData and starts its suspend load in viewModelScope, which
 * cancels the load when this ViewModel is cleared.
 */
package app.event

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixberel.moju.bean.EventModel
import kotlinx.coroutines.launch

class EventListViewModel : ViewModel() {
    val repository = EventRepository()

    val eventModels: MutableLiveData<List<EventModel>>?
        get() = repository.eventModels

    fun loadEventModels() {
        viewModelScope.launch {
            repository.loadEventList()
        }
    }
}
