/*
 * Feeds non-empty event lists from LiveData into the adapter and hides the empty-list TextView of
 * the activity once events arrive.
 */
package app.event

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.ixberel.moju.R
import com.ixberel.moju.bean.EventModel
import com.ixberel.moju.view.mine.event.EventActivity

class EventListObserver(private val activity: EventActivity, private val adapter: EventAdapter)
    : Observer<List<EventModel>> {
    override fun onChanged(eventModels: List<EventModel>) {
        showEvents(eventModels)
    }

    fun showEvents(eventModels: List<EventModel>) {
        // An empty list changes nothing: the adapter keeps its previous data and the empty-state
        // view keeps its current visibility.
        if (eventModels.isNotEmpty()) {
            adapter.setData(eventModels)
            activity.findViewById<TextView>(R.id.tv_empty_event).visibility = View.GONE
        }
    }
}
