/*
 * Opens MojuActivity for the work held by a WorkItemClickListener, using the clicked view's
 * context. It passes the article id and two mode flags derived from the work's status. It also
 * passes a params map holding cv, v and status.
 */
package app.mine

import android.app.Activity
import android.view.View
import com.ixberel.moju.react.MojuActivity
import org.jetbrains.anko.internals.AnkoInternals

class OpenMojuPageAction(
    private val listener: WorkItemClickListener,
    private val view: View
) : () -> Unit {
    override fun invoke() {
        val notNullInfo = hashMapOf(
            "cv" to listener.getWork().cv,
            "v" to listener.getWork().v,
            "status" to listener.getWork().status
        )
        // Status 1 or 3 opens the work in offline type 2 with enter type 0
        AnkoInternals.internalStartActivity(
            view.context as Activity,
            MojuActivity::class.java,
            arrayOf<Pair<String, Any?>>(
                "articleId" to listener.getWork().articleId,
                "offlineType" to if (listener.getWork().status == 1 || listener.getWork().status == 3) 2 else 0,
                "enterType" to if (listener.getWork().status == 1 || listener.getWork().status == 3) 0 else 2,
                "params" to notNullInfo
            )
        )
    }
}
