/*
 * Logs two tracking events, then hands a FavoriteNavigation to the fragment's checkLogin to open
 * the favorites screen.
 */
package app.mine

import app.config.EventTracker

class FavoriteClick(val host: MineFragment) : () -> Unit {
    override fun invoke() = onFavoriteClick()

    private fun onFavoriteClick() {
        EventTracker.trackEvent(
            "MeClick", "FunctionName", "收藏"
        )
        EventTracker.trackEvent("event_1031")
        host.checkLogin(FavoriteNavigation(this))
    }
}
