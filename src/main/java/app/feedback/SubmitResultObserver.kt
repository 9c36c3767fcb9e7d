/*
 * Reacts to the submission result and always resets the submitting flag first. On success it
 * dismisses the loading indicator, clears both form fields and opens the feedback list. On failure
 * it shows a failure toast.
 */
package app.feedback

import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Observer
import app.ui.helper.ToastUtil
import com.ixberel.moju.R
import com.ixberel.moju.view.settings.feedback.FeedbackActivity
import com.ixberel.moju.view.settings.feedback.FeedbackListActivity
import org.jetbrains.anko.internals.AnkoInternals

internal class SubmitResultObserver(private val activity: FeedbackActivity) :
    Observer<Boolean?> {
    override fun onChanged(success: Boolean?) {
        activity.setSubmitting(false)
        // A null result throws here, after the flag has already been reset.
        if (success!!) {
            ToastUtil.dismissLoading(activity)

            activity.findViewById<AppCompatEditText>(R.id.et_feedback_contact).text?.clear()

            activity.findViewById<AppCompatEditText>(R.id.et_feedback_content).text?.clear()

            // The fields are cleared before navigating, so the form is empty if the user comes
            // back to it.
            AnkoInternals.internalStartActivity(activity, FeedbackListActivity::class.java, arrayOf<Pair<String, Any?>>())
        } else ToastUtil.show(activity, "提交失败")
    }
}
