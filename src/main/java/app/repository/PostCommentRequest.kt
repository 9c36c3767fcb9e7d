/*
 * Posts content as a comment on articleId with the stored user token, or an empty string when none
 * is stored.
 */
package app.repository

import app.api.ApiManager
import com.ixberel.moju.bean.UserInfo

class PostCommentRequest(
    private val content: String,
    private val articleId: String,
) {
    suspend operator fun invoke() =
        ApiManager.instance.commentService.addComment(articleId, content, UserInfo.instance.userToken ?: "")
}
