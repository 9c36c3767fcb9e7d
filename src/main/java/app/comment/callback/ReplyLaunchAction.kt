/*
 * Given the resolved index, starts MojuActivity from the clicked view's context with enterType 0
 * for index 0 and 1 for any other index, offlineType 0, and the listener's articleId.
 */
package app.comment.callback

import android.app.Activity
import android.view.View
import com.ixberel.moju.react.MojuActivity
import org.jetbrains.anko.internals.AnkoInternals

internal class ReplyLaunchAction(private val reply: LoginGatedClickListener, private val view: View) :
    (Int) -> Unit {

    override fun invoke(index: Int) {
        // The view's context must be an Activity, or this cast throws.
        AnkoInternals.internalStartActivity(
            view.context as Activity, MojuActivity::class.java,
            arrayOf(
                "enterType" to if (index == 0) 0 else 1,
                "offlineType" to 0,
                "articleId" to reply.articleId
            )
        )
    }
}
