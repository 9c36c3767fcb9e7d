/*
 * Copies the article title from each observed reply notification onto the adapter, storing "" when
 * the title is null.
 */
package app.comment.callback

import androidx.lifecycle.Observer
import com.ixberel.moju.bean.NotifyReplyModel

class NotifyReplyObserver(private val target : ReplyAdapter) : Observer<NotifyReplyModel>{
    override fun onChanged(t: NotifyReplyModel?) {
        target.title = t!!.articleTitle ?: ""
    }
}
