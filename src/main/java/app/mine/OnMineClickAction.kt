package app.mine

import app.config.EventTracker
import app.config.EventTracker2

/**
 * Tracks the click on both trackers, then opens works only if logged in.
 */
class OnMineClickAction(val fragment: MineFragment) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        EventTracker.trackEvent(
            "MeClick"
            , "FunctionName", "我的魔剧"
        )
        EventTracker2.logEvent("event_1026")
        fragment.checkLogin(OpenWorkAction(this))
    }
}
