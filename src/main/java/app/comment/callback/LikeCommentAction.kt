/*
 * Runs after the login check: a true flag removes the like through delLikeComment, and false adds
 * one through likeComment.
 */
package app.comment.callback

internal class LikeCommentAction(
    private val handler: LikeCommentHandler,
    private val like: Boolean,
    private val commentId: String
) : () -> Unit {

    override fun invoke() {
        if (like) {
            handler.activity.delLikeComment(commentId)
        } else {
            handler.activity.likeComment(commentId)
        }
    }
}
