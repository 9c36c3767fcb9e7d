/*
 * Suspends on the publish service's author-status POST and returns its ApiResponse unchanged.
 */
package app.repository

import com.ixberel.moju.bean.ApiResponse
import app.api.ApiManager

class AgreeAuthorApiCall {
    suspend fun run(): ApiResponse = ApiManager.instance.publishService.postAuthorStatus()
}
