package app.mine

import java.util.Collections
import app.viewmodel.HistoryViewModel
import com.ixberel.moju.db.AppDatabase
import com.ixberel.moju.view.mine.HistoryActivity

class HistoryDeleteAction(private val activity: HistoryActivity,
                          private val adapter: HistoryAdapter,
                          private val viewModel: HistoryViewModel) : () -> Unit {
    override fun invoke() {
        deleteSelectedHistory()
    }

    /**
     * Checked indexes are matched by position to the current history list.
     */
    private fun deleteSelectedHistory() {
        adapter.checkList.forEachIndexed { index, b ->
            if (b) {
                // Indexes at or beyond the list size are skipped; a null list counts as size 0, so
                // nothing is deleted.
                val posIsSafe = viewModel.getHistory()?.value?.size ?: 0 > index
                if (posIsSafe) {
                    viewModel.getHistory()?.value?.get(index)?.let {
                        AppDatabase.getInstance().mojuDao.deleteHistory(it)
                    }
                }
            }
        }
        // The deleted rows leave the list, so no check carries over to the rows that take their places.
        Collections.fill(adapter.checkList, false)
        // The value is read but not used.
        activity.showDelete
    }
}
