/*
 * On click, opens EventActivity from the fragment's host activity; nothing happens if the fragment
 * has no activity.
 */
package app.mine

import android.view.View
import com.ixberel.moju.view.mine.event.EventActivity
import org.jetbrains.anko.startActivity

class EventClick(val host: MineFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        host.activity?.startActivity<EventActivity>()
    }
}
