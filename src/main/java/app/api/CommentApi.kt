/*
 * Declares the comment and reply endpoints for Retrofit. Methods that return Deferred rely on the
 * CoroutineCallAdapterFactory registered in ApiManager, and the suspend methods are handled by
 * Retrofit directly. Each path starts with "/", so Retrofit resolves it from the base URL's host
 * root. Query parameters and form fields both end up in the rqid signature that ParamsInterceptor
 * computes.
 */
package app.api

import com.ixberel.moju.bean.AddCommentResponseModel
import com.ixberel.moju.bean.ApiResponse
import com.ixberel.moju.bean.CommentListModel
import com.ixberel.moju.bean.NotifyReplyModel
import com.ixberel.moju.bean.ReplyListModel
import com.ixberel.moju.bean.ReplyResponseModel
import kotlinx.coroutines.Deferred
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CommentApi {

    /**
     * Retrofit leaves out a query parameter whose argument is null, so optional paging or order
     * values then appear neither in the URL nor in the signature map.
     */
    @GET("/v2/article/{articleId}/comments")
    fun getComments(
        @Path("articleId") articleId: String,
        @Query("userId") userId: String?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("order") order: Int?
    ): Deferred<CommentListModel>

    /**
     * Unlike getComments, this path has no v2 prefix and identifies the caller by token.
     */
    @GET("/article/{articleId}/comment/{commentId}/replies")
    fun getReplies(
        @Path("articleId") articleId: String,
        @Path("commentId") commentId: String,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("token") token: String?
    ): Deferred<ReplyListModel>

    /**
     * A DELETE carries no form body, so the token reaches the signature only through the URL query
     * loop in the interceptor.
     */
    @DELETE("/article/{articleId}/comment/{commentId}")
    fun deleteComment(
        @Path("articleId") articleId: String,
        @Path("commentId") commentId: String,
        @Query("token") token: String
    ): Deferred<ApiResponse>

    @DELETE("/article/{articleId}/comment/{commentId}/reply/{replyId}")
    fun deleteReply(
        @Path("articleId") articleId: String,
        @Path("commentId") commentId: String,
        @Path("replyId") replyId: String,
        @Query("token") token: String
    ): Deferred<ApiResponse>

    /**
     * The charset header is sent as its own header line. comment and token travel as form fields,
     * which the interceptor copies into the signature map.
     */
    @Headers("charset:UTF-8")
    @FormUrlEncoded
    @POST("/article/{articleId}/comment")
    suspend fun addComment(@Path("articleId") articleId: String, @Field("comment") comment: String, @Field("token") token: String): AddCommentResponseModel

    /**
     * The reply text is sent in a field named content, not comment as in addComment.
     */
    @FormUrlEncoded
    @POST("/article/{articleId}/comment/{commentId}/reply")
    suspend fun addReply(
        @Path("articleId") articleId: String,
        @Path("commentId") commentId: String,
        @Field("content") content: String,
        @Field("token") token: String
    ): ReplyResponseModel

    /**
     * Likes are keyed by userId in a form field rather than by token.
     */
    @FormUrlEncoded
    @POST("/v2/article/{articleId}/comment/{commentId}/like")
    fun likeComment(
        @Path("articleId") articleId: String,
        @Path("commentId") commentId: String,
        @Field("userId") userId: String): Deferred<ApiResponse>

    @GET("/v2/notification/{articleId}/comment/{commentId}/replies")
    fun getReplyNotifications(
        @Path("articleId") articleId: String,
        @Path("commentId") commentId: String,
        @Query("token") token: String
    ): Deferred<NotifyReplyModel>

    /**
     * Mirrors likeComment, but DELETE puts userId in the query string instead of a form field.
     */
    @DELETE("/v2/article/{articleId}/comment/{commentId}/like")
    fun unlikeComment(
        @Path("articleId") articleId: String,
        @Path("commentId") commentId: String,
        @Query("userId") userId: String): Deferred<ApiResponse>
}
