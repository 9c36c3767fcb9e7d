/*
 * Packages closing the about screen as a no-argument function value for callback slots.
 */
package app.settings.ui

import com.ixberel.moju.view.settings.AboutAppActivity

class AboutAppFinishAction(private val activity: AboutAppActivity) : () -> Unit {
    override fun invoke() {
        finishActivity()
    }

    private fun finishActivity() {
        activity.finish()
    }
}
