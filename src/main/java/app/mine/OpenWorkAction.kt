package app.mine

import com.ixberel.moju.view.mine.WorkActivity
import org.jetbrains.anko.startActivity

/**
 * Opens the work screen once the login check passes.
 */
class OpenWorkAction(val owner: OnMineClickAction) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        owner.fragment.requireActivity().startActivity<WorkActivity>()
    }
}
