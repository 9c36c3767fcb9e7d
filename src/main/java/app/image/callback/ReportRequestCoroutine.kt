/*
 * Submits a report through ReportService and tells the user the outcome with a toast.
 */
package app.image.callback

import app.api.ReportService
import app.ui.helper.ToastUtil
import com.ixberel.moju.MojuApplication
import com.ixberel.moju.R

/**
 * Shows the success string when postReport returns true and the failure string otherwise. Both
 * toasts go to the current activity with the Clear type, and their text comes from the application
 * context's resources.
 */
suspend fun reportRequest(objectId: String, objectType: Int, reportType: Int, content: String) {
    if (ReportService.postReport(objectId, objectType, reportType, content)) {
        ToastUtil.show(
                context = MojuApplication.currentActivity,
                message = MojuApplication.context.resources.getString(R.string.report_success),
                type = ToastUtil.ToastType.Clear)
    } else {
        ToastUtil.show(
                context = MojuApplication.currentActivity,
                message = MojuApplication.context.resources.getString(R.string.report_failure),
                type = ToastUtil.ToastType.Clear)
    }
}
