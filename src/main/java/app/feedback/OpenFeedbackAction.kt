package app.feedback

import com.ixberel.moju.view.settings.feedback.FeedbackActivity
import com.ixberel.moju.view.settings.feedback.FeedbackListActivity
import i.b.a.i.a_2

/**
 * Opens FeedbackActivity with no extras, passed as a function callback.
 */
internal class OpenFeedbackAction(private val activity: FeedbackListActivity) : Function0<Unit> {
    fun openFeedbackActivity() {
        a_2.b(activity, FeedbackActivity::class.java, arrayOf<Pair<String, Any?>>())
    }

    override fun invoke() = openFeedbackActivity()
}
