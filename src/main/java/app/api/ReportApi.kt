/*
 * Declares the report submission endpoint, which returns a Deferred instead of suspending, so the
 * caller awaits the result.
 */
package app.api

import com.ixberel.moju.bean.ApiResponse
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Field
import kotlinx.coroutines.Deferred

interface ReportApi {

    /**
     * Every field is nullable, and Retrofit leaves a null field out of the form body.
     */
    @FormUrlEncoded
    @POST("/reports")
    fun postReport(@Field("token") token: String?,
                   @Field("objectId") objectId: String?,
                   @Field("objectType") objectType: String?,
                   @Field("reportType") reportType: String?,
                   @Field("content") content: String?): Deferred<ApiResponse?>
}
