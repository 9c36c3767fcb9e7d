/*
 * Handles a report-reason pick: most reasons are reported at once, while reportType 99 opens
 * ReportActivity instead.
 */
package app.comment.callback

import android.content.DialogInterface
import com.ixberel.moju.bean.ReportItem
import com.ixberel.moju.view.comment.ReplyActivity
import com.ixberel.moju.view.settings.ReportActivity
import org.jetbrains.anko.startActivity

class ReportSelectListener(private val activity : ReplyActivity, private val reportItems : List<ReportItem>) : (DialogInterface, Int) -> Unit{
    override operator fun invoke(dialogInterface : DialogInterface, key : Int) {
        // A null type is reported as 0, both branches send the article id with object type 1, and
        // key must be a valid index into reportItems.
        if(reportItems[key].reportType == null || reportItems[key].reportType != 99)
            activity.startReport(activity.articleId, 1, reportItems[key].reportType ?: 0, reportItems[key].reportName)
        else{
            activity.startActivity<ReportActivity>(
                "objectId" to activity.articleId,
                "objectType" to 1
                ,
                "reportType" to reportItems[key].reportType
            )
        }
    }
}
