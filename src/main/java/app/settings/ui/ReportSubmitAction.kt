/*
 * Submits a report: reads the user's text from the input field, rejects empty input or a repeat
 * tap while a send is in flight, then posts content, type, source and text inside a coroutine on
 * the main dispatcher. The activity's isSending flag is the guard shared between taps. On success
 * it shows a toast and closes the screen a second later; on failure it shows a toast and leaves
 * the screen open.
 */
package app.settings.ui

import android.os.Handler
import android.widget.EditText
import android.widget.Toast
import app.api.ReportService
import app.ui.helper.ToastUtil
import com.ixberel.moju.MojuApplication
import com.ixberel.moju.R
import com.ixberel.moju.view.settings.ReportActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReportSubmitAction(private val activity: ReportActivity, private val content: String, private val type: Int, private val source: Int) : () -> Unit {
    override fun invoke() {
        submitReport()
    }

    private fun submitReport() {
        val editText = activity.findViewById<EditText>(R.id.et_report_input)
        // A missing field or null text becomes an empty string, which the check below rejects.
        val input = editText?.text?.toString() ?: ""

        if (input.isEmpty()) {
            Toast.makeText(activity, "举报内容不能为空", Toast.LENGTH_SHORT).show()
            return
        }

        if (activity.isSending) {
            Toast.makeText(activity, "请勿重复点击", Toast.LENGTH_SHORT).show()
            return
        }

        // Set before launching, so a tap during the request hits the guard above; cleared once
        // postReport returns a result.
        activity.isSending = true
        CoroutineScope(Dispatchers.Main).launch {
            val result = ReportService.postReport(content, type, source, input)
            activity.isSending = false
            if (result) {
                ToastUtil.show(MojuApplication.currentActivity, MojuApplication.context.resources.getString(R.string.report_success), ToastUtil.ToastType.Clear)
                Handler().postDelayed({ activity.finish() }, 1000)
            } else {
                ToastUtil.show(MojuApplication.currentActivity, MojuApplication.context.resources.getString(R.string.report_failure), ToastUtil.ToastType.Clear)
            }
        }
    }
}
