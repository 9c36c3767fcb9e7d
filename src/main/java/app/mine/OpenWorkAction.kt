/*
 * Starts WorkActivity from the activity of the fragment held by the OnMineClickAction that created
 * it.
 */
package app.mine

import com.ixberel.moju.view.mine.WorkActivity
import org.jetbrains.anko.startActivity

class OpenWorkAction(val owner: OnMineClickAction) : () -> Unit {
    override fun invoke() {
        owner.fragment.requireActivity().startActivity<WorkActivity>()
    }
}
