/*
 * Toggles edit mode on the download screen, using the activity's checkAll flag as the mode. Each
 * call flips the flag, then indents or un-indents the rows that have holders, shows or hides the
 * bottom operator, and switches the top bar's right text between two labels.
 */
package app.mine

import android.view.View
import com.ixberel.moju.R
import com.ixberel.moju.view.mine.DownloadActivity
import com.ixberel.moju.widget.BottomOperator
import com.ixberel.moju.widget.TopBar

class EditToggleClick(
    private val activity: DownloadActivity,
    private val adapter: DownloadAdapter
) : () -> Unit {
    override fun invoke() = toggleEditMode()

    private fun toggleEditMode() {
        activity.checkAll = !activity.checkAll
        adapter.showCheckBox(activity.checkAll)
        activity.findViewById<BottomOperator>(R.id.bo_download)?.visibility =
            if (activity.checkAll) View.VISIBLE else View.GONE
        val rightText = if (activity.checkAll) "取消" else "编辑"
        activity.findViewById<TopBar>(R.id.top_download).setRightText(rightText)
    }
}
