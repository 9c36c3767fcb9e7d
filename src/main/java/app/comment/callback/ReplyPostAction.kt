/*
 * Sends the stored text as a reply to the activity's current article and comment, passing a
 * ReplyPostSuccess as the callback.
 */
package app.comment.callback

import com.ixberel.moju.view.comment.ReplyActivity

class ReplyPostAction(val activity: ReplyActivity, private val content : String) : () -> Unit{
    operator override fun invoke(){
        activity.viewModel?.replyComment(
            content,
            activity.articleId, activity.commentId,
            ReplyPostSuccess(this)
        )
    }
}
