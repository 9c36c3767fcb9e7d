/*
 * Do-nothing dialog callback, used for the no button of the delete confirmation.
 */
package app.mine

import android.content.DialogInterface

object NoOpDialogHandler : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
    }
}
