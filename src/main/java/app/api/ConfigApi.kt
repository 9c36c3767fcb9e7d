package app.api

import com.ixberel.moju.bean.AdvertisementListModel
import com.ixberel.moju.bean.ApiResponse
import com.ixberel.moju.bean.AppConfigCheckModel
import com.ixberel.moju.bean.AppConfigModel
import com.ixberel.moju.bean.EventListModel
import com.ixberel.moju.bean.FingerModel
import com.ixberel.moju.bean.ServerConfigModel
import kotlinx.coroutines.Deferred
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ConfigApi {

    @GET("/advertisements")
    fun getAdvertisementAsync(@Query("width") width: Int, @Query("height") height: Int): Deferred<AdvertisementListModel>

    @GET("/config/app")
    fun getAppConfig(@Query("userId") userId: String, @Query("token") token: String?): Deferred<AppConfigModel>

    @GET("/config/app/check")
    fun getAppConfigCheck(
        @Query("userId") userId: String,
        @Query("token") token: String?,
        @Query("version") version: String
    ): Deferred<AppConfigCheckModel>

    @GET("/activities")
    suspend fun getEvent(@Query("userId") userId: String): EventListModel

    @GET("/fingerprint")
    fun getFingerPrint(): Deferred<FingerModel>

    @GET("/config/server")
    fun getServerConfig(@Query("channelId") channelId: String, @Query("userId") userId: String): Deferred<ServerConfigModel>

    @FormUrlEncoded
    @POST("/logs")
    fun postLog(@Field("content") content: String, @Field("userId") userId: String): Deferred<ApiResponse>
}
