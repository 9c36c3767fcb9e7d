/*
 * Switch callback that saves the vibrate setting's on or off state to app settings.
 */
package app.settings.ui

import app.config.AppSettings

object VibrateSettingToggle : (Boolean) -> Unit {
    override fun invoke(isOpen: Boolean) {
        applyVibrateSetting(isOpen)
    }

    private fun applyVibrateSetting(isOpen: Boolean) {
        AppSettings.setVibrateEnabled(isOpen)
    }
}
