/*
 * On a long press of a work, shows a delete confirmation for statuses 0 and 2, whose yes deletes
 * through DeleteConfirmAction, and otherwise an alert with a single do-nothing yes button. The
 * view's context must be an Activity, since it is cast directly to build the alert. A null status
 * falls through to the notice.
 */
package app.mine

import android.app.Activity
import android.view.View
import com.ixberel.moju.R
import com.ixberel.moju.bean.SimpleWorkModel
import org.jetbrains.anko.alert

class WorkLongClickListener(val adapter: WorkAdapter, val work: SimpleWorkModel) :
    View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        // Status 0 and 2 offer deletion, any other status only a notice
        if (work.status != null && work.status == 0) {
            (v.context as Activity).alert(
                R.string.cancel_write,
                null,
                DialogButtonsSetup(this)
            ).show()
        } else if (work.status == 2) {
            (v.context as Activity).alert(
                R.string.cancel_write,
                null,
                DialogButtonsSetup(this)
            ).show()
        } else {
            (v.context as Activity).alert(
                R.string.post_write_article,
                null,
                ConfirmOnlyDialogBuilder
            ).show()
        }
        // Returning true marks the long press as handled, so no ordinary click is delivered after
        // it.
        return true
    }
}
