package app.repository

import app.api.ApiManager

/**
 * Reads the author status through the publish service.
 */
class AuthorStatusApiCall {
    suspend fun run(): Any? = ApiManager.instance.getPublishService().getAuthorStatus()
}
