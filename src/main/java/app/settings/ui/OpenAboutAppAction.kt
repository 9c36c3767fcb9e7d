/*
 * Starts the about screen from settings; written as a no-argument function so it can be handed to
 * a callback parameter.
 */
package app.settings.ui

import com.ixberel.moju.view.settings.AboutAppActivity
import com.ixberel.moju.view.settings.SettingActivity
import org.jetbrains.anko.startActivity

class OpenAboutAppAction(private val activity: SettingActivity) : () -> Unit {
    override fun invoke() {
        openAboutApp()
    }

    private fun openAboutApp() {
        activity.startActivity<AboutAppActivity>()
    }
}
