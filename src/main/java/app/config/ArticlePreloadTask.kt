package app.config

import app.api.ApiManager
import app.databinding.safeApiCall
import com.google.gson.Gson

/**
 * Fetches one version (cv) of a work and keeps it as the local JSON the reader opens offline.
 */
class ArticlePreloadTask(private val articleId: String, private val cv: Int, private val afterPreload: () -> Unit) {
    suspend operator fun invoke() {
        val response = safeApiCall {
            ApiManager.instance.mojuService.getDialogDetail(articleId, AppSettings.userToken, cv)
        }
        val work = response?.dialog ?: return
        FileUtil.saveLocalJson(Gson().toJson(work))
        afterPreload()
    }
}
