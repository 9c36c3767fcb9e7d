/*
 * Starts MojuActivity for the message held by the click listener, using the clicked view's context
 * as the launching Activity.
 */
package app.message

import android.app.Activity
import android.view.View
import com.ixberel.moju.react.MojuActivity
import org.jetbrains.anko.internals.AnkoInternals

class MessageArticleOpener(private val holder: MessageItemClickListener, private val view: View) : (Int) -> Unit {
    override fun invoke(type: Int) {
        // Only type 0 keeps enterType 0; every other type gives 1.
        val enterType = if (type == 0) 0 else 1
        AnkoInternals.internalStartActivity(view.context as Activity, MojuActivity::class.java,
            arrayOf("enterType" to enterType, "offlineType" to 0, "articleId" to holder.message.objectID.toString()))
    }
}
