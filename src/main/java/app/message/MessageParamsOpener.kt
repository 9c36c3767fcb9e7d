/*
 * Opens the listener's message in MojuActivity with status 2 as both offlineType and enterType,
 * plus a params map of the message's cv and v.
 */
package app.message

import android.app.Activity
import android.view.View
import com.ixberel.moju.react.MojuActivity
import org.jetbrains.anko.internals.AnkoInternals

class MessageParamsOpener(private val holder: MessageItemClickListener, private val view: View) : () -> Unit {

    override fun invoke() {
        openParamsActivity()
    }

    private fun openParamsActivity() {
        val status = 2
        // The map is typed Any? so that null cv or v values can be carried.
        val params = hashMapOf<String, Any?>("cv" to holder.message.cv,
            "v" to holder.message.v,
            "status" to status)
        AnkoInternals.internalStartActivity(view.context as Activity, MojuActivity::class.java,
            arrayOf("articleId" to holder.message.objectID,
            "offlineType" to status,
            "enterType" to status,
            "params" to params))
    }
}
