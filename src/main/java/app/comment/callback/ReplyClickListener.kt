/*
 * Sends the reply's commentId and its nickname, or an empty string when the nickname is null, to
 * the adapter's setCommentId callback.
 */
package app.comment.callback

import android.view.View
import com.ixberel.moju.bean.CommentModel

class ReplyClickListener(
    private val adapter: ReplyAdapter,
    private val reply: CommentModel
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.setCommentId(reply.commentId, reply.nickName ?: "")
    }
}
