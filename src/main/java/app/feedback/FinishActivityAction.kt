/*
 * Function object that closes the given FeedbackActivity when invoked.
 */
package app.feedback

import com.ixberel.moju.view.settings.feedback.FeedbackActivity

internal class FinishActivityAction(private val activity: FeedbackActivity) : Function0<Unit> {
    fun finishActivity() {
        activity.finish()
    }

    override fun invoke() = finishActivity()
}
