/*
 * A no-argument callback that closes the brief editing screen.
 */
package app.mine

import com.ixberel.moju.view.mine.BriefEditActivity

class FinishBriefEditAction(val activity: BriefEditActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
