/*
 * Shared cancel handler for confirmation dialogs, such as clearing the cache, that performs no
 * action.
 */
package app.settings.ui

import android.content.DialogInterface

object NoOpDismissAction : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        handleDismiss(dialog)
    }

    private fun handleDismiss(@Suppress("UNUSED_PARAMETER") dialog: DialogInterface) {
        // 取消：不做任何处理
    }
}
