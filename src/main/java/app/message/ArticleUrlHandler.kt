/*
 * Reacts to a loaded source URL by reading its articleId query parameter and resolving it through
 * AppHelper, which receives an ArticleLinkOpener.
 */
package app.message

import android.net.Uri
import app.config.AppHelper
import app.databinding.ItemMessageAnnounceBinding
import d.e.a.h.text.ImageLoadListener
import java.util.HashMap

class ArticleUrlHandler(val articleApi: ItemMessageAnnounceBinding) : ImageLoadListener {
    override fun onSourceLoaded(url: String) {
        val parameters = HashMap<String, String>()
        Uri.parse(url)?.run {
            queryParameterNames.forEach {
                // Parameters without a value are stored as empty strings; for a repeated name
                // getQueryParameter returns only the first value.
                val value = this.getQueryParameter(it) ?: ""
                parameters[it] = value
            }
        }

        val articleId = parameters["articleId"] ?: ""

        AppHelper.resolveArticleIndex(articleId, ArticleLinkOpener(this, articleId))
    }

    override fun onFinished() {
    }
}
