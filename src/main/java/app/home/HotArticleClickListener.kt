/*
 * Opens the article screen when a hot-list item is clicked, logging two tracking events first.
 */
package app.home

import android.app.Activity
import android.view.View
import com.ixberel.moju.bean.HotMojuModel
import app.config.EventTracker
import com.ixberel.moju.react.MojuActivity
import org.jetbrains.anko.internals.AnkoInternals

class HotArticleClickListener(val model: HotMojuModel): View.OnClickListener {

    override fun onClick(v: View?) {
        EventTracker.trackEvent("ArticleOpen", "Source", "最热页魔剧打开次数")
        EventTracker.trackEvent("event_1005")
        // v must be non-null and its context an Activity, or the !! or the cast throws. enterType
        // is 0 only for contentType 0, and authorId is sent empty.
        AnkoInternals.internalStartActivity(v!!.context as Activity, MojuActivity::class.java, arrayOf(
                "articleId" to model.articleId,
                "authorId" to "",
                "enterType" to (if (model.contentType == 0) 0 else 1),
                "offlineType" to 0
        ))
    }
}
