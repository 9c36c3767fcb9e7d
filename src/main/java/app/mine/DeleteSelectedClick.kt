package app.mine

import java.util.Collections
import app.viewmodel.DownloadViewModel
import com.ixberel.moju.db.AppDatabase

class DeleteSelectedClick(
    private val adapter: DownloadAdapter,
    private val viewModel: DownloadViewModel
) : () -> Unit {
    override fun invoke() = deleteChecked()

    private fun deleteChecked() {
        // Selection flags are matched to downloads by position; flags past the current list length
        // are ignored.
        adapter.checkList.forEachIndexed { index, selected ->
            if (selected && index < (viewModel.downloads?.value?.size ?: 0)) {
                viewModel.downloads?.value?.get(index)?.let {
                    // Deletes each selected row one at a time; on this thread, the list updates
                    // only when observers see the change.
                    AppDatabase.getInstance().mojuDao.deleteDownload(it)
                }
            }
        }
        // The deleted rows leave the list, so no check carries over to the rows that take their places.
        Collections.fill(adapter.checkList, false)
    }
}
