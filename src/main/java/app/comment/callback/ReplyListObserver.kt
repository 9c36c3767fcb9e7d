/*
 * Pushes each emitted comment page into the CommentAdapter, using the activity's isLoadingMore
 * flag to decide whether to clear the shown list first. The flag is always false once a call
 * returns.
 */
package app.comment.callback

import com.ixberel.moju.view.comment.CommentAdapter
import androidx.lifecycle.Observer
import com.ixberel.moju.bean.CommentModel
import com.ixberel.moju.view.comment.CommentActivity

internal class ReplyListObserver(
    private val activity: CommentActivity,
    private val listView: CommentAdapter
) : Observer<ArrayList<CommentModel>> {

    override fun onChanged(list: ArrayList<CommentModel>) {
        // An empty page leaves the shown list unchanged.
        if (list.isEmpty()) { // 空页面
            if (activity.isLoadingMore) {
                activity.isLoadingMore = false
            }
            return
        }
        // Not loading more: clear the shown list before showing the new page
        if (!activity.isLoadingMore) {
            activity.isLoadingMore = false
            // Submitting null first drops the old items, so the new page replaces them rather than
            // being diffed against them.
            listView.submitList(null)
        }
        listView.submitList(list)
        if (activity.isLoadingMore) {
            activity.isLoadingMore = false
        }
    }
}
