package app.mine

import android.content.DialogInterface

/**
 * Shared cancel handler that leaves the dialog to close by itself.
 */
internal object NoopDialogCancel : Function1<DialogInterface, Unit> {
    override fun invoke(dialog: DialogInterface) {
        // Nothing to do on cancel
    }
}
