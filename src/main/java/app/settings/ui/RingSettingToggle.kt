/*
 * Switch callback that stores whether the ring setting is on or off in app settings.
 */
package app.settings.ui

import app.config.AppSettings

object RingSettingToggle : (Boolean) -> Unit {
    override fun invoke(isOpen: Boolean) {
        applyRingSetting(isOpen)
    }

    private fun applyRingSetting(isOpen: Boolean) {
        AppSettings.setRingEnabled(isOpen)
    }
}
