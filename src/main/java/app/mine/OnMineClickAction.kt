package app.mine

import app.config.EventTracker
import app.config.EventTracker2

/**
 * Tracks the click on both trackers, then opens works only if logged in.
 */
class OnMineClickAction(val fragment: MineFragment) : () -> Unit {
    override fun invoke() {
        EventTracker.trackEvent(
            "MeClick"
            , "FunctionName", "我的魔剧"
        )
        EventTracker2.trackEvent("event_1026")
        fragment.checkLogin(OpenWorkAction(this))
    }
}
