/*
 * Sends one delete-reply request identified by token, comment ID and reply ID, then stores the
 * returned success flag in the repository's deleteState.
 */
package app.repository

import app.api.CommentRepository as CommentService

/**
 * ==========执行删除回复请求，结果回传给仓库LiveData==========
 *
 * 1. ==========调用CommentService.deleteReply删除回复==========
 * 2. ==========将请求结果设置到repository.deleteState==========
 */
internal class DeleteReplyCoroutine(
    /** 操作结果需要回传的仓库 */
    private val repo: CommentRepository,
    /** 用户登录凭证 */
    private val userToken: String,
    /** 评论ID，定位所属评论 */
    private val commentId: String,
    /** 回复ID，定位需要删除的回复 */
    private val replyId: String
) {

    suspend fun run() {
        val success = CommentService.deleteReply(userToken, commentId, replyId)
        // Shares deleteState with DeleteCommentCoroutine, so an observer of that field cannot tell
        // whether a flag came from a comment or a reply deletion.
        repo.deleteState.value = success
    }
}
