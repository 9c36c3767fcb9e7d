/*
 * ActionTask whose execute asks WorkActivity's view model to load the work models again.
 */
package app.mine

import app.config.ActionTask
import com.ixberel.moju.view.mine.WorkActivity

class WorkReloadTask(private val activity: WorkActivity) : ActionTask() {
    override fun execute() {
        activity.viewModel.loadWorkModel()
    }
}
