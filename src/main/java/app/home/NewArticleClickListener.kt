/*
 * Opens the article screen for a tapped item in the newest list, logging two tracking events
 * first; the view's context must be an Activity, or the cast throws.
 */
package app.home

import android.app.Activity
import android.view.View
import app.config.EventTracker
import com.ixberel.moju.bean.NewMojuModel
import com.ixberel.moju.react.MojuActivity
import org.jetbrains.anko.startActivity

class NewArticleClickListener(private val model: NewMojuModel) : View.OnClickListener {
    override fun onClick(v: View) {
        EventTracker.trackEvent("ArticleOpen", "Source", "最新页魔剧打开次数")
        EventTracker.trackEvent("event_1006")
        val activity = v.context as Activity
        // Content type 0 gives entry type 0; any other value, such as 3, gives 1.
        val enterType = if (model.contentType == 0) 0 else 1
        activity.startActivity<MojuActivity>("articleId" to model.articleId,
            "enterType" to enterType,
            "offlineType" to 0)
    }
}
