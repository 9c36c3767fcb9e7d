/*
 * Opens WebPageActivity for a clicked event item, passing the event's url and title as extras; the
 * clicked view's context must be an Activity.
 */
package app.event

import android.app.Activity
import android.view.View
import com.ixberel.moju.bean.EventModel
import com.ixberel.moju.view.WebPageActivity
import org.jetbrains.anko.internals.AnkoInternals

class EventItemClickListener(private val event: EventModel) : View.OnClickListener {
    override fun onClick(baseView: View) {
        AnkoInternals.internalStartActivity(baseView.context as Activity, WebPageActivity::class.java,
                arrayOf("url" to event.url, "title" to event.title))
    }
}
