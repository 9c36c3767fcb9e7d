/*
 * Handles a successful response by running the dismiss action first and then saving the draft's
 * dialog through the work DAO when it is non-null; the response argument itself is never read.
 */
package app.repository

import com.ixberel.moju.bean.ApiResponse
import com.ixberel.moju.bean.DraftListModel
import kotlin.coroutines.Continuation

/**
 * 网络请求成功回调：先执行 onDismiss，再保存返回的草稿。
 */
class DraftDialogCallback(
    private val repository: WorkRepository,
    private val draft: DraftListModel,
    private val onDismiss: () -> Unit
) : (ApiResponse) -> Unit {

    override fun invoke(response: ApiResponse) {
        // Dismissal happens before the null check, so the dialog closes whether or not anything is
        // saved.
        onDismiss()

        // 保存到本地草稿
        draft.dialog?.let {
            repository.workDao.insertWork(it)
        }
    }
}
