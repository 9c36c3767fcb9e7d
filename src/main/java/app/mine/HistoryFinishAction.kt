/*
 * Finishes the given HistoryActivity each time it is invoked.
 */
package app.mine

import com.ixberel.moju.view.mine.HistoryActivity

class HistoryFinishAction(val activity: HistoryActivity) : () -> Unit {
    override operator fun invoke() {
        activity.finish()
    }
}
