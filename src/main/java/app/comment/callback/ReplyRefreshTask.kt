/*
 * Sets isLoadingMore before reloading with the stored currentListType and false, so
 * ReplyListObserver submits the arriving page without clearing the list first.
 */
package app.comment.callback

import app.config.ActionTask
import com.ixberel.moju.view.comment.CommentActivity

internal class ReplyRefreshTask(private val activity: CommentActivity) :
    ActionTask() {

    override fun execute() {
        activity.isLoadingMore = true
        activity.model?.loadCommentList(
            activity.articleId, activity.currentListType, false
        )
    }
}
