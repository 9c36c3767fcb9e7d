/*
 * Callback that opens MojuActivity for a fixed article id once it is given a content type. Type 12
 * sends enterType 0 and any other type sends 1. jumpToBreakPoint comes from the handler's current
 * push data and may be null.
 */
package app.config

import android.app.Activity
import com.ixberel.moju.react.MojuActivity
import org.jetbrains.anko.startActivity

class OpenArticleAction(private val articleId: Int, private val pushHandler: PushHandler, private val activity: Activity) : (Int) -> Unit {
    override fun invoke(contentType: Int) {
        activity.startActivity<MojuActivity>(
                "articleId" to articleId.toString(),
                "offlineType" to 0,
                "enterType" to if (contentType != 12) 1 else 0,
                "jumpToBreakPoint" to pushHandler.pushData?.jumpToBreakPoint)
    }
}
