/*
 * Fills an alert with a single yes button whose click does nothing, so the dialog serves only as a
 * notice.
 */
package app.mine

import android.content.DialogInterface
import org.jetbrains.anko.AlertBuilder

object ConfirmOnlyDialogBuilder : Function1<AlertBuilder<DialogInterface>, Unit> {
    override fun invoke(receiver: AlertBuilder<DialogInterface>) {
        receiver.positiveButton(android.R.string.yes, NoOpDialogListener)
    }
}
