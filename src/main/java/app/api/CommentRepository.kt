/*
 * Wraps the comment endpoints as suspend functions that fetch, delete, like and unlike comments
 * and replies. Each one takes `commentService` from `ApiManager.instance`, calls it with ids and
 * the current user's id or token from `UserInfo.instance`, awaits the result, and trusts only a
 * response whose `success` is true. A missing service, a null response, an unsuccessful response
 * or any thrown exception all lead to a fallback value: an empty list, false, or a new model.
 * Exceptions are logged and never passed on to callers.
 */
package app.api

import com.ixberel.moju.bean.ApiResponse
import com.ixberel.moju.bean.CommentListModel
import com.ixberel.moju.bean.CommentModel
import com.ixberel.moju.bean.NotifyReplyModel
import com.ixberel.moju.bean.ReplyListModel
import com.ixberel.moju.bean.UserInfo

import org.json.JSONException

/**
 * Has no state of its own; every call reads the service and user info again when it runs.
 */
object CommentRepository : LoggingBase() {
    suspend fun fetchComments(
        articleId: String,
        type: Int,
        limit: Int?,
        offset: Int?
    ): ArrayList<CommentModel> {
        logInfo("run in bg $limit")
        // Created before the request so the empty list is returned on every failure path,
        // including a missing service.
        val commentList: ArrayList<CommentModel> = arrayListOf<CommentModel>()
        try {

            // If `commentService` is null, the safe-call chain makes `rsp` null and no request is
            // sent.
            val commentApi = ApiManager.instance.commentService
            val rsp: CommentListModel? =
                commentApi?.getComments(
                    articleId,
                    UserInfo.instance.userId,
                    limit,
                    offset,
                    type
                )?.await()
            logInfo(rsp?.toString())
            if (rsp?.success == true) {
                val comments = rsp.comments
                logInfo(comments.toString())
                // Only a successful response adds items, so a failure and an empty result both
                // give an empty list.
                commentList.addAll(comments)
            }
        } catch (e: JSONException) {
            logError(e.toString())
        } catch (e: Exception) {
            logError(e.toString())
        }
        return commentList
    }


    suspend fun deleteComment(
        articleId: String,
        commentId: String
    ): Boolean {
        try {

            val commentApi = ApiManager.instance.commentService
            val rsp: ApiResponse? =
                commentApi?.deleteComment(
                    articleId,
                    commentId,
                    UserInfo.instance.userToken ?: ""
                )?.await()
            logInfo(rsp?.toString())
            if (rsp?.success == true) {
                // Returns true only for an explicit success; a null flag or false falls through to
                // return false.
                return true
            }
        } catch (e: JSONException) {
            logError(e.toString())
        } catch (e: Exception) {
            logError(e.toString())
        }
        return false

    }

    suspend fun fetchNotifyReply(
        articleId: String,
        commentId: String
    ): NotifyReplyModel {
        logInfo("run in bg $articleId")
        // Fresh default model returned when the call fails or reports no success.
        val ret = NotifyReplyModel()
        try {
            val commentApi = ApiManager.instance.commentService
            val rsp: NotifyReplyModel? =
                commentApi?.getReplyNotifications(
                    articleId,
                    commentId,
                    UserInfo.instance.userToken ?: ""
                )?.await()
            logInfo(rsp?.toString())
            logInfo(holder.toJson(rsp))
            if (rsp?.success == true) {
                // The server's own model is returned only on success, so callers get either this
                // or the default from above.
                return rsp
            }
        } catch (e: JSONException) {
            logError(e.toString())
        } catch (e: Exception) {
            logError(e.toString())
        }
        return ret

    }

    /**
     * Identifies the user by `userId`, not by token, unlike the delete and notification calls.
     */
    suspend fun likeComment(articleId: String, commentId: String): Boolean {

        try {

            val commentApi = ApiManager.instance.commentService
            val rsp: ApiResponse? =
                commentApi?.likeComment(
                    articleId,
                    commentId,
                    UserInfo.instance.userId
                )?.await()
            // Calling `toString()` on a null response logs the text "null" rather than throwing.
            logInfo(rsp.toString())
            if (rsp?.success == true) {
                return true
            }
        } catch (e: JSONException) {
            logError(e.toString())
        } catch (e: Exception) {
            logError(e.toString())
        }
        return false
    }

    suspend fun fetchReplies(
        articleId: String,
        commentId: String,
        limit: Int?,
        offset: Int?
    ): ArrayList<CommentModel> {
        logInfo("run in bg $limit")

        val replyList: ArrayList<CommentModel> = arrayListOf()
        try {

            val commentApi = ApiManager.instance.commentService
            val rsp: ReplyListModel? =
                commentApi?.getReplies(
                    articleId, commentId,
                    limit,
                    offset,
                    UserInfo.instance.userToken
                )?.await()
            logInfo(rsp?.toString())
            if (rsp?.success == true) {
                val comments = rsp.replies
                logInfo(comments.toString())
                // Replies arrive under `replies` but share the `CommentModel` item type with
                // top-level comments.
                replyList.addAll(comments)
            }
        } catch (e: JSONException) {
            logError(e.toString())
        } catch (e: Exception) {
            logError(e.toString())
        }
        return replyList
    }

    suspend fun deleteReply(
        articleId: String,
        commentId: String,
        replyId: String
    ): Boolean {

        try {

            val commentApi = ApiManager.instance.commentService
            val rsp: ApiResponse? =
                commentApi?.deleteReply(
                    articleId,
                    commentId,
                    replyId,
                    UserInfo.instance.userToken ?: ""
                )?.await()
            logInfo(rsp?.toString())
            if (rsp?.success == true) {
                return true
            }
        } catch (e: JSONException) {
            logError(e.toString())
        } catch (e: Exception) {
            logError(e.toString())
        }
        return false
    }

    /**
     * Mirrors `likeComment`, sending the same article, comment and user id to the unlike endpoint.
     */
    suspend fun unlikeComment(articleId: String, commentId: String): Boolean {

        try {

            val commentApi = ApiManager.instance.commentService
            val rsp: ApiResponse? =
                commentApi?.unlikeComment(
                    articleId,
                    commentId,
                    UserInfo.instance.userId
                )?.await()
            logInfo(rsp.toString())
            if (rsp?.success == true) {
                // As with liking, only an explicit success returns true; every other outcome gives
                // false.
                return true
            }
        } catch (e: JSONException) {
            logError(e.toString())
        } catch (e: Exception) {
            logError(e.toString())
        }
        return false
    }


}
