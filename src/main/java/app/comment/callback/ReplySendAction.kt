/*
 * When the task executes, calls setLike for the activity's current article and comment with false.
 */
package app.comment.callback

import app.config.ActionTask
import com.ixberel.moju.view.comment.ReplyActivity

class ReplySendAction(private val activity: ReplyActivity) : ActionTask(){
    override fun execute() {
        activity.viewModel?.setLike(activity.articleId,activity.commentId,false)
    }
}
