/*
 * Wraps finishing a MessageActivity as a plain no-argument function value.
 */
package app.message

import com.ixberel.moju.view.mine.message.MessageActivity

class MessageActivityFinisher(private val activity: MessageActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
