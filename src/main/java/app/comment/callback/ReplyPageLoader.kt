/*
 * Records the chosen list type on the activity, then loads the article's comment list for that
 * type with the third argument true.
 */
package app.comment.callback

import com.ixberel.moju.view.comment.CommentActivity

internal class ReplyPageLoader(private val activity: CommentActivity) :
    (Int) -> Unit {

    override fun invoke(type: Int) {
        activity.currentListType = type
        activity.model?.loadCommentList(activity.articleId, type, true)
    }
}
