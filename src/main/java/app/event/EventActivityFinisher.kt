/*
 * Wraps finishing an EventActivity as a plain no-argument function value.
 */
package app.event

import com.ixberel.moju.view.mine.event.EventActivity

class EventActivityFinisher(private val activity: EventActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
