/*
 * Closes the notice settings screen when invoked, as a no-argument function for callback
 * parameters.
 */
package app.settings.ui

import com.ixberel.moju.view.settings.NoticeSettingActivity

class NoticeSettingFinishAction(private val activity: NoticeSettingActivity) : () -> Unit {
    override fun invoke() {
        finishActivity()
    }

    private fun finishActivity() {
        activity.finish()
    }
}
