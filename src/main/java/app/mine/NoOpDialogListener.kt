/*
 * Do-nothing dialog callback, used for the only button of the notice dialog.
 */
package app.mine

import android.content.DialogInterface

object NoOpDialogListener : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) { }
}
