/*
 * Suspends on the publish service's author-status GET and returns the AgreeModel it yields.
 */
package app.repository

import com.ixberel.moju.bean.AgreeModel
import app.api.ApiManager

class AuthorStatusApiCall {
    suspend fun run(): AgreeModel = ApiManager.instance.publishService.getAuthorStatus()
}
