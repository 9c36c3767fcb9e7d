/*
 * Starts MessageActivity from the activity returned by requireActivity on the host of its
 * MessageClick.
 */
package app.mine

import com.ixberel.moju.view.mine.message.MessageActivity
import org.jetbrains.anko.startActivity

class OpenMessageAction(val owner: MessageClick) : () -> Unit {
    override fun invoke() {
        owner.host.requireActivity().startActivity<MessageActivity>()
    }

}
