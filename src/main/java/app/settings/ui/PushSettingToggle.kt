/*
 * Switch callback that stores the push-notification on or off choice in the app settings.
 */
package app.settings.ui

import app.config.AppSettings

object PushSettingToggle : (Boolean) -> Unit {
    override fun invoke(isOpen: Boolean) {
        applyPushSetting(isOpen)
    }

    private fun applyPushSetting(isOpen: Boolean) {
        AppSettings.setPushEnabled(isOpen)
    }
}
