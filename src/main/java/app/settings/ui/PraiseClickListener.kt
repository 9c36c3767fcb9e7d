/*
 * Logs two tracking events, then opens this app's page in an app store through a market URI built
 * from the package name.
 */
package app.settings.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import app.config.EventTracker
import com.ixberel.moju.R
import com.ixberel.moju.view.settings.SettingActivity

class PraiseClickListener(private val activity: SettingActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        EventTracker.trackEvent("Praise", "Praise", "点击次数：给个好评")
        EventTracker.trackEvent("event_1034")
        try {
            //跳到应用市场详情页
            val uri = Uri.parse("market://details?id=" + activity.packageName)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // NEW_TASK starts the store in its own task rather than inside the settings screen's
            // task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        } catch (error: ActivityNotFoundException) {
            // Reached when no installed app handles market URIs; a short toast reports the failure
            // instead.
            Toast.makeText(activity, R.string.settings_startMarketError, Toast.LENGTH_SHORT).show()
        }
    }
}
