package app.repository

import app.api.CommentRepository as CommentService
import com.ixberel.moju.bean.CommentModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the next page of a comment's replies; the first load also fetches the notice that led to
 * the comment.
 */
class LoadReplyListBlock(
    val repository: CommentRepository,
    private val isFirstLoad: Boolean,
    private val articleId: String,
    private val commentId: String,
    val replyList: ArrayList<CommentModel>
) {
    suspend operator fun invoke() {
        // Appends, so earlier pages stay; the replies are fetched before the notice.
        replyList.addAll(CommentService.fetchReplies(articleId, commentId, null, repository.totalReplyCount))
        if (isFirstLoad) {
            val reply = CommentService.fetchNotifyReply(articleId, commentId)
            // The jobs run on the main thread; the fetches before them run on the caller's
            // dispatcher.
            withContext(Dispatchers.Main) { ReplyNotifyJob(this@LoadReplyListBlock, reply).run() }
        } else {
            withContext(Dispatchers.Main) { ClearReplyNotifyJob(this@LoadReplyListBlock).run() }
        }
    }
}
