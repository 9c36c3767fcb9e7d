/*
 * Fetches the event list through DataSyncer and publishes its smallActivities into a LiveData that
 * observers read.
 */
package app.event

import androidx.lifecycle.MutableLiveData
import app.api.DataSyncer
import app.databinding.apiCall
import app.databinding.safeApiCall
import com.ixberel.moju.bean.EventModel

class EventRepository {

    val eventModels = MutableLiveData<List<EventModel>>()

    suspend fun loadEventList() {
        val eventListModels = safeApiCall { DataSyncer.loadEventList() }

        // A null result from safeApiCall leaves eventModels untouched.
        eventListModels?.apiCall(EmptyCallback.instance) {
            eventModels.value = eventListModels.smallActivities
        }
    }

}
