package app.api

import com.ixberel.moju.bean.ApiResponse
import com.ixberel.moju.bean.FaqResponseModel
import com.ixberel.moju.bean.FeedbackListModel
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface FeedbackApi {

    @GET("/feedbacks/faqs")
    suspend fun getFAQ(): FaqResponseModel

    @GET("/feedbacks")
    suspend fun getFeedbackListAsync(
        @Query("userId") userId: String,
        @Query("limit") pageSize: Int,
        @Query("offset") offset: Int
    ): FeedbackListModel

    @FormUrlEncoded
    @POST("/feedbacks")
    suspend fun postFeedbackAsync(
        @Field("userId") userId: String,
        @Field("content") content: String,
        @Field("contact") contact: String,
        @Field("pic") pic: String?
    ): ApiResponse
}
