/*
 * Forwards a click to the adapter's likeComment callback, passing true when the reply's like flag
 * is 0 and false for any other value.
 */
package app.comment.callback

import android.view.View
import com.ixberel.moju.bean.CommentModel

class LikeClickListener(
    private val adapter: ReplyAdapter,
    private val reply: CommentModel
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (reply.like == 0) {
            adapter.likeComment(reply.commentId, true)
        } else {
            adapter.likeComment(reply.commentId, false)
        }
    }
}
