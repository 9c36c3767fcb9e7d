package app.api

import com.ixberel.moju.bean.ApiResponse
import k.b.e_2
import k.b.o
import kotlinx.coroutines.Deferred

/**
 * Every field, including numeric ids and types, is sent as a nullable string form field.
 */
interface ReportApi {

    @e_2
    @o("/reports")
    fun postReport(@k.b.c_2("token") token: String?,
                   @k.b.c_2("objectId") objectId: String?,
                   @k.b.c_2("objectType") objectType: String?,
                   @k.b.c_2("reportType") reportType: String?,
                   @k.b.c_2("content") content: String?): Deferred<ApiResponse?>
}
