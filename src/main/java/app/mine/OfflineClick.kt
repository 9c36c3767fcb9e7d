/*
 * Logs two tracking events, then opens DownloadActivity from the fragment's activity. Unlike the
 * favorites and message actions, it does not go through checkLogin.
 */
package app.mine

import app.config.EventTracker
import com.ixberel.moju.view.mine.DownloadActivity
import org.jetbrains.anko.startActivity

class OfflineClick(val host: MineFragment) : () -> Unit {
    override fun invoke() = openOffline()

    private fun openOffline() {
        EventTracker.trackEvent(
            "MeClick", "FunctionName", "离线"
        )
        EventTracker.trackEvent("event_1032")
        host.activity?.startActivity<DownloadActivity>()
    }
}
