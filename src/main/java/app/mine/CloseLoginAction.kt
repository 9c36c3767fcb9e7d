/*
 * Callable action that records two tracking events and then finishes the login activity.
 */
package app.mine

import app.config.EventTracker
import com.ixberel.moju.view.mine.LoginActivity

class CloseLoginAction(private val activity: LoginActivity) : () -> Unit {
    override fun invoke() {
        EventTracker.trackEvent(
            "Sign in",
            "Sign in",
            "\u70b9\u51fb\u6b21\u6570\uff1a\u767b\u5f55\u9875-\u5173\u95ed\uff08\u8fd4\u56de\uff09"
        )
        EventTracker.trackEvent(
            "event_1035"
        )
        // Finish is called last, so both events are handed to EventTracker before the activity
        // closes.
        activity.finish()
    }
}
