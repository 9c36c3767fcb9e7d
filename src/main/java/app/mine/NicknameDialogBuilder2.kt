package app.mine

import android.content.DialogInterface
import org.jetbrains.anko.AlertBuilder

/**
 * Builds the delete confirmation: yes deletes the work, no does nothing.
 */
class NicknameDialogBuilder2(val owner: WorkLongClickListener): Function1<AlertBuilder<DialogInterface>, Unit> {
    override fun invoke(receiver: AlertBuilder<DialogInterface>) {
        receiver.positiveButton(android.R.string.yes, DeleteConfirmAction(this)::onConfirm)
        receiver.negativeButton(android.R.string.no, NoOpDialogHandler)
    }
}
