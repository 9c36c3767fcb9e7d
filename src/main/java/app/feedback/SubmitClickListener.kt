/*
 * Handles the submit tap on the feedback form. It ignores taps while a submission is in progress,
 * then reads the content and contact fields. Blank input in either field is rejected with a toast.
 * Otherwise it marks the activity as submitting, shows a loading indicator and hands the text and
 * picture to the view model. SubmitResultObserver resets the flag when a result arrives.
 */
package app.feedback

import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import app.ui.helper.ToastUtil
import app.viewmodel.FeedbackListViewModel
import com.ixberel.moju.R
import com.ixberel.moju.view.settings.feedback.FeedbackActivity

internal class SubmitClickListener(
    val activity: FeedbackActivity,
    val viewModel: FeedbackListViewModel,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Prevents a second post until the submitting flag is reset.
        if (activity.isSubmitting()) {
            return
        }

        // A missing view or null text becomes an empty string, which the blank check below
        // rejects.
        val content =
            activity.findViewById<AppCompatEditText>(R.id.et_feedback_content)?.text?.toString()
                ?: ""
        val contact =
            activity.findViewById<AppCompatEditText>(R.id.et_feedback_contact)?.text?.toString()
                ?: ""

        // Whitespace-only input such as "   " counts as empty; content is checked before contact,
        // so only one toast shows.
        if (content.isEmpty() || content.trim().isEmpty()) {
            val toast = Toast.makeText(activity, R.string.settings_suggest_content_isempty, Toast.LENGTH_SHORT)
            toast.show()
            return
        }

        if (contact.isEmpty() || contact.trim().isEmpty()) {
            val toast = Toast.makeText(activity, R.string.settings_suggest_contact_kinds_isempty, Toast.LENGTH_SHORT)
            toast.show()
            return
        }

        // The flag is set before posting, so a second tap during the request returns early.
        activity.setSubmitting(true)
        ToastUtil.showLoading(activity, activity.getString(R.string.submitting))
        viewModel.postFeedback(content, contact, activity.getPictureBitmap())
    }
}
