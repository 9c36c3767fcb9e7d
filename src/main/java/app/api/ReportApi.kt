package app.api

import com.ixberel.moju.bean.ApiResponse
import retrofit2.http.FormUrlEncoded as e_2
import retrofit2.http.POST as o
import retrofit2.http.Field as c_2
import kotlinx.coroutines.Deferred

/**
 * Every field, including numeric ids and types, is sent as a nullable string form field.
 */
interface ReportApi {

    @e_2
    @o("/reports")
    fun postReport(@c_2("token") token: String?,
                   @c_2("objectId") objectId: String?,
                   @c_2("objectType") objectType: String?,
                   @c_2("reportType") reportType: String?,
                   @c_2("content") content: String?): Deferred<ApiResponse?>
}
