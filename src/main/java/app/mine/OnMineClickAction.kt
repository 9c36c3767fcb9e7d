/*
 * On a click of the works row, logs two events, then passes OpenWorkAction to the fragment's
 * checkLogin.
 */
package app.mine

import app.config.EventTracker

class OnMineClickAction(val fragment: MineFragment) : () -> Unit {
    override fun invoke() {
        EventTracker.trackEvent(
            "MeClick"
            , "FunctionName", "我的魔剧"
        )
        EventTracker.trackEvent("event_1026")
        fragment.checkLogin(OpenWorkAction(this))
    }
}
