/*
 * Click listener on the settings screen that opens the notice settings screen, passing no extras
 * to it.
 */
package app.settings.ui

import android.view.View
import com.ixberel.moju.view.settings.NoticeSettingActivity
import com.ixberel.moju.view.settings.SettingActivity
import org.jetbrains.anko.startActivity

class OpenNoticeSettingsClickListener(private val activity: SettingActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.startActivity<NoticeSettingActivity>()
    }
}
