/*
 * On click, asks AppHelper.resolveArticleIndex for an index for articleId, with a
 * ReplyLaunchAction that opens the article using it; articleId is public because that action reads
 * it.
 */
package app.comment.callback

import android.view.View
import app.config.AppHelper
import com.ixberel.moju.bean.CommentModel

class LoginGatedClickListener(
    private val comment: CommentModel,
    private val likeClickListener: View.OnClickListener,
    private val authorId: String,
    private val title: String,
    val articleId: String
) : View.OnClickListener {
    override fun onClick(view: View) {
        AppHelper.resolveArticleIndex(articleId, ReplyLaunchAction(this, view))
    }
}
