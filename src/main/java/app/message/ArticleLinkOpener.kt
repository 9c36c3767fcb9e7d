/*
 * Starts MojuActivity for one article, using the context of the handler binding's root view as the
 * launching Activity.
 */
package app.message

import android.app.Activity
import com.ixberel.moju.react.MojuActivity
import org.jetbrains.anko.internals.AnkoInternals

class ArticleLinkOpener(private val handler: ArticleUrlHandler, private val articleId: String) : (Int) -> Unit {
    override fun invoke(type: Int) {
        // Type 0 maps to enterType 0; any other value, for example 3, maps to 1.
        val enterType = if (type == 0) 0 else 1
        AnkoInternals.internalStartActivity(handler.articleApi.root.context as Activity, MojuActivity::class.java,
            arrayOf("articleId" to articleId, "enterType" to enterType, "offlineType" to 0))
    }
}
