/*
 * Toggles select-all by flipping the activity's showDelete flag, then making the bottom bar's
 * all-selected state, the shown checkboxes and the adapter's check list all match it.
 */
package app.mine

import com.ixberel.moju.R
import com.ixberel.moju.view.mine.HistoryActivity
import com.ixberel.moju.widget.BottomOperator
import java.util.Collections

class HistorySelectAction(private val activity: HistoryActivity,
                          private val adapter: HistoryAdapter) : () -> Unit {
    override fun invoke() {
        toggleAllSelection()
    }

    private fun toggleAllSelection() {
        activity.showDelete = !activity.showDelete
        // There is no null check here, so the layout must contain bo_history.
        activity.findViewById<BottomOperator>(R.id.bo_history).setAllSelected(activity.showDelete)
        adapter.checkAllBox(activity.showDelete)
        // Every checkList entry follows, rows not bound to a holder included.
        Collections.fill(adapter.checkList, activity.showDelete)
    }
}
