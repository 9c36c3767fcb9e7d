/*
 * Declares the suspend Retrofit endpoints for the dialog lists (new and hot), a user's works and
 * favorites, one dialog's detail, an article's content type, and the deletion of articles and
 * favorites. Each function returns a nullable model, so callers must handle a null result. List
 * calls page with an offset and sometimes a limit, and calls made for a signed-in user pass the
 * token as a query parameter rather than a header.
 */
package app.api

import com.ixberel.moju.bean.ApiResponse
import com.ixberel.moju.bean.ContentTypeResponse
import com.ixberel.moju.bean.DeleteArticleResponse
import com.ixberel.moju.bean.DraftListModel
import com.ixberel.moju.bean.FavoriteListModel
import com.ixberel.moju.bean.HotMojuListModel
import com.ixberel.moju.bean.NewMojuListModel
import com.ixberel.moju.bean.WorkListModel
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface MojuApi {

    /**
     * Relative paths that begin with "/" resolve against the host root of the Retrofit base URL
     * and drop any path the base URL has.
     */
    @GET("/dialogs/new")
    suspend fun getNewDialogs(
        @Query("offset") offset: Int,
        @Query("userId") userId: String
    ): NewMojuListModel?

    @GET("/dialogs/hot")
    suspend fun getHotDialogs(
        @Query("offset") offset: Int,
        @Query("userId") userId: String
    ): HotMojuListModel?

    @GET("/works/dialogs")
    suspend fun getWorkDialogs(
        @Query("token") token: String,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("type") type: Int?
    ): WorkListModel?

    @GET("/dialogs/{userId}/favorites")
    suspend fun getFavoriteDialogs(
        @Path("userId") userId: String,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("token") token: String
    ): FavoriteListModel?

    @GET("/dialogs/{articleId}")
    suspend fun getDialogDetail(
        @Path("articleId") articleId: String,
        @Query("token") token: String,
        @Query("articleCV") articleCV: Int
    ): DraftListModel?

    @DELETE("dialogs/{articleId}")
    suspend fun deleteArticle(
        @Path("articleId") articleId: String,
        @Query("token") token: String
    ): DeleteArticleResponse?

    @GET("/articles/{articleId}/contenttype")
    suspend fun getArticleContentType(
        @Path("articleId") articleId: String
    ): ContentTypeResponse?

    @DELETE("/favorite/{articleId}")
    suspend fun deleteFavorite(
        @Path("articleId") articleId: String,
        @Query("token") token: String,
        @Query("userId") userId: String
    ): ApiResponse?
}
