/*
 * Declares the Retrofit endpoints for publishing: posting a dialog with its category, tags and
 * channel, reading the publish settings, and reading or posting the author agreement status. Each
 * method is a suspend call that returns the parsed model directly, so callers must run it inside a
 * coroutine.
 */
package app.api

import com.ixberel.moju.bean.AgreeModel
import com.ixberel.moju.bean.ApiResponse
import com.ixberel.moju.bean.DraftListModel
import com.ixberel.moju.bean.UserInfo
import com.ixberel.moju.bean.WorkSettingModel
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PublishApi {
    /**
     * All seven fields are form-encoded. When homePageImage is omitted it is sent as an empty
     * field, but passing null leaves it out of the body.
     */
    @FormUrlEncoded
    @POST("/dialogs")
    suspend fun postDialog(@Field("postType") postType: Int,
                           @Field("title") title: String,
                           @Field("content") content: String,
                           @Field("categoryId") categoryId: Int,
                           @Field("tagIds") tags: String,
                           @Field("channelId") channelId: String,
                           @Field("homePageImage") homePageImage: String? = ""): DraftListModel

    @GET("/dialogs/settings")
    suspend fun getPublishSetting(): WorkSettingModel

    /**
     * The token default is read from UserInfo at each call and falls back to an empty string when
     * no token is stored. getAuthorStatus below does the same, sending it as a query parameter.
     */
    @FormUrlEncoded
    @POST("/agreements/authors")
    suspend fun postAuthorStatus(@Field("token") token:String
    = UserInfo.instance.userToken?:""): ApiResponse

    @GET("/agreements/authors")
    suspend fun getAuthorStatus(@Query("token") token:String
                                = UserInfo.instance.userToken?:""): AgreeModel
}
