/*
 * Sends one delete-comment request with the stored token and comment ID, then writes the returned
 * success flag into the repository's deleteState.
 */
package app.repository

import app.api.CommentRepository as CommentService

/**
 * ==========执行删除评论请求，结果回传给仓库LiveData==========
 *
 * 1. ==========调用CommentService.deleteComment删除评论==========
 * 2. ==========将请求结果设置到repository.postState==========
 */
internal class DeleteCommentCoroutine(
    /** 操作结果需要回传的仓库 */
    private val repo: CommentRepository,
    /** 用户登录凭证 */
    private val userToken: String,
    /** 目标评论ID，定位需要删除的评论 */
    private val commentId: String
) {

    /**
     * Suspends until the service call returns, so the state is written only after that; if the
     * call throws, deleteState is left unchanged.
     */
    suspend fun run() {
        val success = CommentService.deleteComment(userToken, commentId)
        repo.deleteState.value = success
    }
}
