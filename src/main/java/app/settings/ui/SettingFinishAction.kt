/*
 * Closes the settings screen when invoked, packaged as a no-argument function for callbacks.
 */
package app.settings.ui

import com.ixberel.moju.view.settings.SettingActivity

class SettingFinishAction(private val activity: SettingActivity) : () -> Unit {
    override fun invoke() {
        finishActivity()
    }

    private fun finishActivity() {
        activity.finish()
    }
}
