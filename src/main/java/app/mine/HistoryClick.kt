/*
 * Logs a tracking event, then opens HistoryActivity from the fragment's activity with no login
 * check; nothing happens if the fragment has no activity.
 */
package app.mine

import app.config.EventTracker
import com.ixberel.moju.view.mine.HistoryActivity
import org.jetbrains.anko.startActivity

class HistoryClick(val host: MineFragment) : () -> Unit {
    override fun invoke() = openHistory()

    private fun openHistory() {
        EventTracker.trackEvent(
            "MeClick", "FunctionName", "看过"
        )
        host.activity?.startActivity<HistoryActivity>()
    }
}
