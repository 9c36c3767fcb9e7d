/*
 * Wraps the report endpoint in a suspend call that turns the outcome into a Boolean and logs
 * either the response or the error.
 */
package app.api

import com.ixberel.moju.bean.UserInfo

object ReportService : LoggingBase() {

    suspend fun postReport(objectId: String, objectType: Int, reportType: Int, content: String): Boolean {
        return try {
            val service = ApiManager.instance.reportService
            val deferredResponse = service?.postReport(
                    UserInfo.instance.userToken,
                    objectId,
                    objectType.toString(),
                    reportType.toString(),
                    content)
            val response = deferredResponse?.await()
            logInfo(holder.toJson(response).toString())
            // If the service, the response or its success flag is null, the !! throws and the
            // catch below returns false, so callers only ever see true or false.
            response?.success!!
        } catch (ex: Exception) {
            logInfo(ex.toString())
            false
        }
    }

}
