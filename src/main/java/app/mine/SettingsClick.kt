/*
 * Opens SettingActivity from the fragment's host activity when invoked, or does nothing if the
 * fragment has no activity.
 */
package app.mine

import com.ixberel.moju.view.settings.SettingActivity
import org.jetbrains.anko.startActivity

class SettingsClick(val host: MineFragment) : () -> Unit {
    override fun invoke() = openSettings()

    private fun openSettings() {
        host.activity?.startActivity<SettingActivity>()
    }
}
