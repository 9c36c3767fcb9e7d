/*
 * Sends a reply request with the three ids and the user's token. An empty string is sent when the
 * token is null.
 */
package app.repository

import app.api.ApiManager
import com.ixberel.moju.bean.UserInfo

class PostReplyCall(
    private val articleId: String,
    private val commentId: String,
    private val replyId: String,
) {
    suspend operator fun invoke() =
        ApiManager.instance.commentService.addReply(articleId, commentId, replyId, UserInfo.instance.userToken ?: "")
}
