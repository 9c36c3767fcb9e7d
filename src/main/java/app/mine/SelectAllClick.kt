package app.mine

import com.ixberel.moju.R
import com.ixberel.moju.view.mine.DownloadActivity
import com.ixberel.moju.widget.BottomOperator
import java.util.Collections

class SelectAllClick(
    private val activity: DownloadActivity,
    private val adapter: DownloadAdapter
) : () -> Unit {
    override fun invoke() = selectAll()

    private fun selectAll() {
        // Each tap toggles between select all and clear all.
        activity.showDelete = !activity.showDelete
        activity.findViewById<BottomOperator>(R.id.bo_download).setAllSelected(activity.showDelete)
        adapter.checkAllBox(activity.showDelete)
        // Every entry of the selection list follows, rows not bound to a holder included.
        Collections.fill(adapter.checkList, activity.showDelete)
    }
}
