/*
 * Callback object that, when invoked, finishes the WorkActivity it was given.
 */
package app.mine

import com.ixberel.moju.view.mine.WorkActivity

class FinishWorkAction(private val activity: WorkActivity): (() -> Unit) {

    override fun invoke() {
        finishActivity()
    }

    private fun finishActivity() {
        activity.finish()
    }
}
