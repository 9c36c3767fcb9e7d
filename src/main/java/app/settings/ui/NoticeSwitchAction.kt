/*
 * Reacts to the notice master switch by showing or hiding the group of detailed notice options and
 * saving the choice.
 */
package app.settings.ui

import android.view.View
import androidx.constraintlayout.widget.Group
import app.config.AppSettings
import com.ixberel.moju.R
import com.ixberel.moju.view.settings.NoticeSettingActivity

class NoticeSwitchAction(private val activity: NoticeSettingActivity) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        setNoticeVisible(isChecked)
    }

    private fun setNoticeVisible(isOpen: Boolean) {
        // GONE rather than INVISIBLE, so hidden options free their layout space; a missing group
        // is skipped but the setting is still saved.
        activity.findViewById<Group>(R.id.gp_notice_settings)?.visibility = if (isOpen) View.VISIBLE else View.GONE
        AppSettings.setNoticeEnabled(isOpen)
    }
}
