/*
 * Click listener that opens the feedback list from the settings screen, using Anko's startActivity
 * with no extras.
 */
package app.settings.ui

import android.view.View
import com.ixberel.moju.view.settings.SettingActivity
import com.ixberel.moju.view.settings.feedback.FeedbackListActivity
import org.jetbrains.anko.startActivity

class OpenFeedbackClickListener(private val activity: SettingActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.startActivity<FeedbackListActivity>()
    }
}
