/*
 * Records two tracking events for the recommend-to-friends action, then shows the share dialog
 * built for the settings screen.
 */
package app.settings.ui

import android.view.View
import app.config.EventTracker
import app.config.ShareHelper
import com.ixberel.moju.view.settings.SettingActivity

class RecommendClickListener(private val activity: SettingActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        EventTracker.trackEvent("Recommend", "Recommend", "点击次数：推荐给好友")
        EventTracker.trackEvent("event_1033")
        ShareHelper(activity).showDialog()
    }
}
