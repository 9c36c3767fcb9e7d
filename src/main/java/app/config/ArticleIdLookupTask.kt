package app.config

import app.api.ApiManager
import app.databinding.safeApiCall

/**
 * Asks the server for a work's content type, keeps it, and hands it on.
 */
class ArticleIdLookupTask(private val articleId: String, private val next: (Int) -> Unit) {
    suspend operator fun invoke() {
        val response = safeApiCall { ApiManager.instance.mojuService.getArticleContentType(articleId) }
        if (response != null && response.success) {
            AdConfig.setArticleIndex(articleId, response.contentType)
            next(response.contentType)
        }
    }
}
