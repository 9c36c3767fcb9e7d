package app.repository

import app.api.ApiManager

/**
 * Posts the author status through the publish service.
 */
class AgreeAuthorApiCall {
    suspend fun run(): Any? = ApiManager.instance.getPublishService().postAuthorStatus()
}
