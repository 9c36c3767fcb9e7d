/*
 * Stores the comment id as the activity's curCommentId, then calls checkLogin with a
 * LikeCommentAction carrying the same id and flag.
 */
package app.comment.callback

import com.ixberel.moju.view.comment.CommentActivity

internal class LikeCommentHandler(val activity: CommentActivity) :
    (String, Boolean) -> Unit {

    override fun invoke(commentId: String, like: Boolean) {
        activity.curCommentId = commentId
        activity.checkLogin(LikeCommentAction(this, like, commentId))
    }
}
