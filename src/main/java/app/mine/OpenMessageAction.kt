package app.mine

import com.ixberel.moju.view.mine.message.MessageActivity
import org.jetbrains.anko.startActivity

/**
 * Opens the message screen from the message click.
 */
class OpenMessageAction(val owner: MessageClick) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        owner.fragment.requireActivity().startActivity<MessageActivity>()
    }

}
