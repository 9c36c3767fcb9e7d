/*
 * Dialog button callback that ignores the dialog and does nothing.
 */
package app.mine

import android.content.DialogInterface

object NoOpDialogCallback : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
    }
}
