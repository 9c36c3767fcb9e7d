/*
 * On long press in debug mode, flips the app type between 1 and 2 and passes it to the about
 * screen to switch environments.
 */
package app.settings.ui

import android.view.View
import com.ixberel.moju.MojuApplication
import com.ixberel.moju.view.settings.AboutAppActivity
import app.config.AppInfo

class EnvironmentToggleListener(private val activity: AboutAppActivity) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        if (MojuApplication.debugMode)
            AboutAppActivity.switchEnvironment(activity, if (AppInfo.getInstance().appType == 1) 2 else 1)
        // Returns true even outside debug mode, so the long press is always consumed.
        return true
    }
}
