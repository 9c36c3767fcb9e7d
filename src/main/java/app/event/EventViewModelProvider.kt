/*
 * Returns the EventListViewModel scoped to the given EventActivity, so repeated calls for one
 * activity share a single instance.
 */
package app.event

import androidx.lifecycle.ViewModelProviders
import com.ixberel.moju.view.mine.event.EventActivity

class EventViewModelProvider(private val activity: EventActivity) : () -> EventListViewModel {
    override fun invoke(): EventListViewModel {
        return ViewModelProviders.of(activity).get(EventListViewModel::class.java)
    }
}
