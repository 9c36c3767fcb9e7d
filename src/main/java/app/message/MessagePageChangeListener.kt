/*
 * Logs a route event with a page-specific code when the first or second ViewPager page is
 * selected; scroll callbacks are ignored.
 */
package app.message

import androidx.viewpager.widget.ViewPager
import app.config.Analytics

class MessagePageChangeListener : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Positions above 1 log nothing.
        when (position) {
            0 -> Analytics.RouteLogger("21134", "", "/home/message")
            1 -> Analytics.RouteLogger("21136", "", "/home/message")
        }
    }
}
