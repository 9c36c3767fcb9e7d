/*
 * Handles a pick from a dialog's list of report reasons. The chosen index selects a ReportItem,
 * and then either the report is sent straight through the bridge or ReportActivity is opened with
 * the details.
 */
package app.image.callback

import android.content.DialogInterface
import com.ixberel.moju.MojuApplication
import com.ixberel.moju.bean.ReportItem
import com.ixberel.moju.react.bridge.RNBridgeReportNative
import com.ixberel.moju.view.settings.ReportActivity
import org.jetbrains.anko.internals.AnkoInternals

class ReportTypeClickListener(private var bridge: RNBridgeReportNative,
                              private val reportItems: MutableList<ReportItem>,
                              private val objectId: String)
    :(DialogInterface, Int) -> Unit{
    /**
     * which is the tapped row and indexes reportItems directly, so the list must match the
     * dialog's items in the same order.
     */
    private fun onReportTypeSelected(dialog: DialogInterface, which: Int) {
        //类型99时打开举报页面，其余类型直接提交举报
        if (reportItems[which].reportType != 99) {
            // A null reportType also takes this branch and is sent as 0. For example, an item with
            // reportType 3 calls startReport(objectId, 1, 3, its name).
            bridge?.startReport(objectId, 1, reportItems[which].reportType ?: 0, reportItems[which].reportName)
        } else {
            val activity = MojuApplication.currentActivity
            // With no current activity nothing is opened and the tap is dropped.
            if (activity != null){
                // The extras are objectId, objectType 1 and the item's reportType, which is 99 on
                // this path.
                AnkoInternals.internalStartActivity(activity, ReportActivity::class.java, arrayOf(
                        "objectId" to objectId,
                        "objectType" to 1,
                        "reportType" to reportItems[which].reportType))
            }
        }
    }

    override fun invoke(dialog: DialogInterface, which: Int) {
        onReportTypeSelected(dialog, which)
    }
}
