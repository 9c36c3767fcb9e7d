/*
 * Function object that starts FeedbackActivity from the feedback list screen, using Anko's
 * internal start helper.
 */
package app.feedback

import com.ixberel.moju.view.settings.feedback.FeedbackActivity
import com.ixberel.moju.view.settings.feedback.FeedbackListActivity
import org.jetbrains.anko.internals.AnkoInternals

internal class OpenFeedbackAction(private val activity: FeedbackListActivity) : Function0<Unit> {
    fun openFeedbackActivity() {
        // The empty pair array means the intent carries no extras.
        AnkoInternals.internalStartActivity(activity, FeedbackActivity::class.java, arrayOf<Pair<String, Any?>>())
    }

    override fun invoke() = openFeedbackActivity()
}
