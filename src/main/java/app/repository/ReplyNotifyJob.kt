/*
 * Publishes a reply notification and then the parent block's reply list to the repository, in that
 * order.
 */
package app.repository

import com.ixberel.moju.bean.NotifyReplyModel
import kotlinx.coroutines.CoroutineScope

class ReplyNotifyJob(private val parent: LoadReplyListBlock, private val reply: NotifyReplyModel) {

    lateinit var scope: CoroutineScope

    fun run() {
        parent.repository.notifyReply.value = reply
        parent.repository.replyList.value = parent.replyList
    }
}
