/*
 * Switches the history screen in and out of edit mode. It flips the activity's checkAll flag, then
 * shows or hides the adapter's checkboxes and the bottom operator bar. Finally it sets the top
 * bar's right-hand text for the new mode.
 */
package app.mine

import android.view.View
import com.ixberel.moju.R
import com.ixberel.moju.view.mine.HistoryActivity
import com.ixberel.moju.widget.BottomOperator
import com.ixberel.moju.widget.TopBar

class HistoryToggleAction(private val activity: HistoryActivity,
                          private val adapter: HistoryAdapter): () -> Unit {
    override fun invoke() {
        toggleEditMode()
    }

    private fun toggleEditMode() {
        // Here checkAll acts as the edit-mode switch; select-all is tracked separately in
        // showDelete.
        activity.checkAll = !activity.checkAll
        adapter.showCheckBox(activity.checkAll)
        // The safe call skips the bar if it is missing, but the TopBar lookup below has no such
        // check.
        activity.findViewById<BottomOperator>(R.id.bo_history)?.apply {
            visibility = if (activity.checkAll) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        activity.findViewById<TopBar>(R.id.top_history).setRightText(
                if (activity.checkAll) {
                    "取消"
                } else {
                    "编辑"
                })
    }
}
