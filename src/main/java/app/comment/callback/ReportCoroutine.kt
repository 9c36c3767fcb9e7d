/*
 * Submits one report through ReportService, then shows a success or a failure toast on the current
 * activity depending on the boolean result.
 */
package app.comment.callback

import app.api.ReportService
import app.ui.helper.ToastUtil
import com.ixberel.moju.MojuApplication
import com.ixberel.moju.R

class ReportCoroutine(private val objectId : String,
                      private val objectType : Int,
                      private val reportType : Int,
                      private val reportContent : String
) {
    /**
     * Suspends for the service call, so it must be invoked from a coroutine; the constructor
     * values are sent unchanged.
     */
    suspend operator fun invoke(){
        if (ReportService.postReport(objectId,objectType ,reportType,reportContent)) {
            ToastUtil.show(
                MojuApplication.currentActivity,
                MojuApplication.context.resources.getString(R.string.report_success),
                ToastUtil.ToastType.Clear
            )
        } else {
            ToastUtil.show(
                MojuApplication.currentActivity,
                MojuApplication.context.resources.getString(R.string.report_failure),
                ToastUtil.ToastType.Clear
            )
        }
    }
}
