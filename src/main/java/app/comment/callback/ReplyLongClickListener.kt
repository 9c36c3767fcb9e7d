/*
 * A long press passes the reply's userId and replyId to the adapter's deleteReply callback and
 * returns true to consume the event.
 */
package app.comment.callback

import android.view.View
import com.ixberel.moju.bean.CommentModel

class ReplyLongClickListener(
    private val adapter: ReplyAdapter,
    private val reply: CommentModel
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        adapter.deleteReply(reply.userId, reply.replyId)
        return true
    }
}
