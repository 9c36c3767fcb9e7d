/*
 * Function object that closes the given FeedbackListActivity when invoked.
 */
package app.feedback

import com.ixberel.moju.view.settings.feedback.FeedbackListActivity

internal class FinishFeedbackListAction(private val activity: FeedbackListActivity) :
    Function0<Unit> {
    fun finishActivity() {
        activity.finish()
    }

    override fun invoke() = finishActivity()
}
