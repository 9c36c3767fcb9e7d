/*
 * Logs a tracking event and creates a route log entry with a code and path, then hands an
 * OpenMessageAction to the fragment's checkLogin.
 */
package app.mine

import app.config.Analytics
import app.config.EventTracker

class MessageClick(val host: MineFragment) : () -> Unit {
    override fun invoke() = openMessage()

    private fun openMessage() {
        EventTracker.trackEvent(
            "MeClick", "FunctionName", "消息"
        )
        Analytics.RouteLogger("21014", "", "/home/message")
        host.checkLogin(OpenMessageAction(this))
    }
}
