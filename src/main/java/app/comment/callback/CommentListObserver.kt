/*
 * Keeps the reply list and the shared current-comment and user-id holders in step each time the
 * observed comment list changes, then hands the list to the adapter.
 */
package app.comment.callback

import androidx.lifecycle.Observer
import com.ixberel.moju.bean.CommentModel
import com.ixberel.moju.view.comment.ReplyActivity
import kotlin.jvm.internal.Ref

class CommentListObserver(private val activity : ReplyActivity, private val currentComment : Ref.ObjectRef<CommentModel?>,
                          private val currentUserId : Ref.ObjectRef<String?>,
                          private val target : ReplyAdapter)
    : Observer<ArrayList<CommentModel>>{
    override fun onChanged(t: ArrayList<CommentModel>?) {
        if(!activity.isReply) {
            currentComment.element?.let {
                // Outside reply mode, the held comment is pinned at index 0 unless the list
                // already contains it.
                if (!t!!.contains(it))
                    t!!.add(0, it)
            }
        }
        if(activity.isReply) {
            if(!t!!.isEmpty()) {
                currentUserId.element = t[0].userId  ?: ""
                currentComment.element = t[0]
            }
        }
        target.submitList(t)
    }
}
