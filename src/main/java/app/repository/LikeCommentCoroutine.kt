/*
 * Sends one like request for a comment and writes the returned success flag into the repository's
 * likeState.
 */
package app.repository

import app.api.CommentRepository as CommentService

/**
 * ==========执行点赞请求，结果回传给仓库LiveData==========
 *
 * 1. ==========调用CommentService.likeComment执行点赞==========
 * 2. ==========将请求结果设置到repository.likeState==========
 */
internal class LikeCommentCoroutine(
    /** 操作结果需要回传的仓库 */
    private val repo: CommentRepository,
    /** 目标评论ID，定位点赞对象 */
    private val commentId: String,
    /** 用户登录凭证 */
    private val userToken: String
) {

    suspend fun run() {
        // Takes commentId before userToken, the reverse of the argument order in the delete calls.
        val success = CommentService.likeComment(commentId, userToken)
        repo.likeState.value = success
    }
}
